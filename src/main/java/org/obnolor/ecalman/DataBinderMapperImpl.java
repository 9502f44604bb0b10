/*
 * Maps layout resource ids to data binding classes for the layouts in this module, and maps
 * binding tags back to layout ids. The static table layoutIdToType turns an R.layout id into a
 * case number from 1 to 24. getDataBinder switches on that number and compares the root view's tag
 * string to pick the binding class; some layouts have one class per resource folder variant.
 * getLayoutId runs the same tags in reverse, and collectDependencies names the mappers of three
 * other modules. Layout ids and tags that are not in the table give null or 0 rather than an
 * error.
 */
package org.obnolor.ecalman;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivateScreenBinding;
import app.databinding.AlbumDetailFullBinding;
import app.databinding.ArtistHeaderBinding;
import app.databinding.AnswerItemBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CoordinatorFrameBindingImpl;
import app.databinding.CoordinatorMasterBindingImpl;
import app.databinding.DisclosureBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ExpandableItemBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.HomeIntroBindingImpl;
import app.databinding.InfoItemBindingImpl;
import app.databinding.ItemMasterBinding;
import app.databinding.ItemMasterDetailBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.LceeViewBindingImpl;
import app.databinding.MainHomeBindingImpl;
import app.databinding.QuestionFragmentBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.ScrollActionLayoutBinding;
import app.databinding.ScrollLayoutBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarLayoutBindingImpl;
import app.databinding.QuizzPagerBindingImpl;
import app.databinding.WebBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are case numbers for the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so the numbering starts at 1 and 0 means the
     * layout is not handled by this mapper.
     */
    public static final SparseIntArray layoutIdToType;
    static {
        // The initial capacity of 24 equals the number of entries put below; adding a layout only
        // grows the array, but it also needs a matching case in getDataBinder and tag lines in
        // getLayoutId.
        layoutIdToType = new SparseIntArray(24);
        // Case numbers follow the alphabetical order of the layout names, and each number must
        // match its case label in getDataBinder, or the wrong binding class would be built.
        layoutIdToType.put(R.layout.activity_deeplinking, 1);
        layoutIdToType.put(R.layout.activity_main, 2);
        layoutIdToType.put(R.layout.activity_master_detail, 3);
        layoutIdToType.put(R.layout.component_expandable_info_view, 4);
        layoutIdToType.put(R.layout.component_expandable_title_text_view, 5);
        layoutIdToType.put(R.layout.fragment_artist, 6);
        layoutIdToType.put(R.layout.fragment_artwork, 7);
        layoutIdToType.put(R.layout.fragment_bluetooth_loc, 8);
        layoutIdToType.put(R.layout.fragment_end_question, 9);
        layoutIdToType.put(R.layout.fragment_home, 10);
        layoutIdToType.put(R.layout.fragment_legal_mentions, 11);
        layoutIdToType.put(R.layout.fragment_list_home, 12);
        layoutIdToType.put(R.layout.fragment_main_home, 13);
        layoutIdToType.put(R.layout.fragment_map_home, 14);
        layoutIdToType.put(R.layout.fragment_question, 15);
        layoutIdToType.put(R.layout.fragment_quizz, 16);
        layoutIdToType.put(R.layout.fragment_start, 17);
        layoutIdToType.put(R.layout.fragment_start_question, 18);
        layoutIdToType.put(R.layout.item_list, 19);
        layoutIdToType.put(R.layout.item_quizz_info_window, 20);
        layoutIdToType.put(R.layout.list_item_answer, 21);
        layoutIdToType.put(R.layout.list_item_artist, 22);
        layoutIdToType.put(R.layout.list_item_quizz, 23);
        // 24 is the highest case number; the switch in getDataBinder has a case for each of 1
        // through 24, so any value read from this table reaches a case.
        layoutIdToType.put(R.layout.navigationbar, 24);
    }

    /**
     * Returns the mappers of the base adapters library and two other modules in a new list on each
     * call, so binding lookups can cover layouts that this table lacks.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new org.obnolor.androidtools.DataBinderMapperImpl());
        result.add(new org.obnolor.mediaslide.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding in two steps: the layout id selects a case, then the view's tag selects
     * the variant. For example, R.layout.activity_master_detail reads as 3; a tag of
     * "layout/activity_master_detail_0" yields CoordinatorFrameBindingImpl, while
     * "layout-xlarge/activity_master_detail_0" yields CoordinatorMasterBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId absent from the table reads as 0, which skips the whole block and returns
        // null without reading the tag.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only read for layouts this mapper knows, so views of other layouts may
            // lack a tag without causing an error here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a variant, so this
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch, because the table only holds values from 1 to 24 and
            // each of these has a case.
            switch(localizedLayoutId) {
                case  1: {
                    // Tags have the form folder, slash, layout name, underscore, index 0, and they
                    // are compared with exact equals; a tag from any other folder falls through to
                    // the exception.
                    if ("layout/activity_deeplinking_0".equals(tag)) {
                        return new EmptyLayoutBinding(bindingComponent, view);
                    }
                    // The message names the layout and includes the received tag, so a wrong
                    // folder variant shows up directly in the stack trace.
                    throw new IllegalArgumentException("The tag for activity_deeplinking is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    // MainMasterDetailActivity casts the result of binding activity_master_detail
                    // to FrameBaseBinding and reads itemMasterContainer from it, so both binding
                    // classes returned by this case feed that cast.
                    if ("layout/activity_master_detail_0".equals(tag)) {
                        return new CoordinatorFrameBindingImpl(bindingComponent, view);
                    }

                    // The xlarge folder variant of the same layout gets its own binding class; the
                    // two tags differ, so the order of the two checks does not change the result.
                    if ("layout-xlarge/activity_master_detail_0".equals(tag)) {
                        return new CoordinatorMasterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_master_detail is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/component_expandable_info_view_0".equals(tag)) {
                        return new InfoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_expandable_info_view is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/component_expandable_title_text_view_0".equals(tag)) {
                        return new ExpandableItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_expandable_title_text_view is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_artist_0".equals(tag)) {
                        return new ArtistHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_artwork_0".equals(tag)) {
                        return new AlbumDetailFullBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_artwork is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_bluetooth_loc_0".equals(tag)) {
                        return new ActivateScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bluetooth_loc is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_end_question_0".equals(tag)) {
                        return new ScrollActionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_end_question is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_legal_mentions_0".equals(tag)) {
                        return new WebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_legal_mentions is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_list_home_0".equals(tag)) {
                        return new RecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_home is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_main_home_0".equals(tag)) {
                        return new MainHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_map_home_0".equals(tag)) {
                        return new LceeViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map_home is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_question_0".equals(tag)) {
                        return new QuestionFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_quizz_0".equals(tag)) {
                        return new QuizzPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quizz is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_start_0".equals(tag)) {
                        return new HomeIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_start_question_0".equals(tag)) {
                        return new ScrollLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start_question is invalid. Received: " + tag);
                }
                case  19: {
                    // Here the xlarge tag is checked first, the reverse of case 3; since the tags
                    // are distinct, either order returns the same binding.
                    if ("layout-xlarge/item_list_0".equals(tag)) {
                        return new ItemMasterDetailBinding(bindingComponent, view);
                    }

                    if ("layout/item_list_0".equals(tag)) {
                        return new ItemMasterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_quizz_info_window_0".equals(tag)) {
                        return new ItemStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quizz_info_window is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/list_item_answer_0".equals(tag)) {
                        return new AnswerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_answer is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/list_item_artist_0".equals(tag)) {
                        return new CardItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_artist is invalid. Received: " + tag);
                }
                case  23: {
                    // This case accepts only the layout-v21 folder's tag; getLayoutId likewise
                    // lists just that tag for list_item_quizz.
                    if ("layout-v21/list_item_quizz_0".equals(tag)) {
                        return new DisclosureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_quizz is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/navigationbar_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigationbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * For each mapped layout this returns null, or throws when the layout is known and the first
     * view has no tag; no binding is built from several root views here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The guard returns null before views[0] is read, so an empty array cannot cause an index
        // error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is examined; the tags of the other views in the array
            // are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the tag checks in getDataBinder: 0 for a tag this mapper does not own.
        if (tag == null) {
            // Needed because a switch on a null String throws NullPointerException.
            return 0;
        }
        // The String switch matches exact, case-sensitive tags, so a tag with a different folder
        // or index returns 0.
        switch (tag) {
            case "layout/activity_deeplinking_0": return R.layout.activity_deeplinking;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_master_detail_0": return R.layout.activity_master_detail;
            // Several tags can give one id: both activity_master_detail tags return
            // R.layout.activity_master_detail, so the folder variant is lost in this direction.
            case "layout-xlarge/activity_master_detail_0": return R.layout.activity_master_detail;
            case "layout/component_expandable_info_view_0": return R.layout.component_expandable_info_view;
            case "layout/component_expandable_title_text_view_0": return R.layout.component_expandable_title_text_view;
            case "layout/fragment_artist_0": return R.layout.fragment_artist;
            case "layout/fragment_artwork_0": return R.layout.fragment_artwork;
            case "layout/fragment_bluetooth_loc_0": return R.layout.fragment_bluetooth_loc;
            case "layout/fragment_end_question_0": return R.layout.fragment_end_question;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_legal_mentions_0": return R.layout.fragment_legal_mentions;
            case "layout/fragment_list_home_0": return R.layout.fragment_list_home;
            case "layout/fragment_main_home_0": return R.layout.fragment_main_home;
            case "layout/fragment_map_home_0": return R.layout.fragment_map_home;
            case "layout/fragment_question_0": return R.layout.fragment_question;
            case "layout/fragment_quizz_0": return R.layout.fragment_quizz;
            case "layout/fragment_start_0": return R.layout.fragment_start;
            case "layout/fragment_start_question_0": return R.layout.fragment_start_question;
            case "layout/item_list_0": return R.layout.item_list;
            // Like activity_master_detail, both item_list variants collapse to R.layout.item_list,
            // while getDataBinder keeps them apart with different binding classes.
            case "layout-xlarge/item_list_0": return R.layout.item_list;
            case "layout/item_quizz_info_window_0": return R.layout.item_quizz_info_window;
            case "layout/list_item_answer_0": return R.layout.list_item_answer;
            case "layout/list_item_artist_0": return R.layout.list_item_artist;
            case "layout-v21/list_item_quizz_0": return R.layout.list_item_quizz;
            case "layout/navigationbar_0": return R.layout.navigationbar;
        }
        // Reached for any non-null tag that is not listed above, including tags that belong to
        // layouts of the dependent mappers.
        return 0;
    }

    /**
     * Returns null for every localId, so no variable id is turned into a name by this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR class: the variable ids are literals in the bindings.
        return null;
    }
}
