/*
 * Builds a Swing report screen, on top of TelaRelatorio, that filters documents by operation, tax
 * code group, document type, number, dates, calculation parameter and CFOP code, then asks
 * SRF8108BO for the report data. initComponents runs once from the constructor. It lays out every
 * panel with absolute bounds, creates the radio button groups, fetches the business and DAO
 * objects, and binds each initial/final pair of code fields to ControleDeNavegacao objects.
 * windowLoad then fills the combo boxes and the six calculated-column panels, and
 * configurarRelatorio keeps the report title and the CST lookups in step with the selected tax
 * button. executaImprimir turns the screen into report parameters and then runs the data query
 * inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8108BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;

/**
 * Every container here uses a null layout, so each component's position and size come only from
 * its setBounds call in initComponents. Moving one control means editing its coordinates and, when
 * it sits at an edge, the bounds of its parent panel as well.
 */
public class SRF8108 extends TelaRelatorio {

   private Panel panel1;
   /**
    * Operation combo. windowLoad fills it from the ea01oper legend, and executaImprimir reads its
    * number with getStartNumber(1).
    */
   private ComboBox cmbEa01oper;
   /**
    * Operation type combo. windowLoad fills it from the ea01tipooper legend and then appends a
    * final 99-Todas item. executaImprimir reads getStartNumber(2) and falls back to
    * getStartNumber(1) when that gives null.
    */
   private ComboBox cmbEa01tipooper;
   private Panel panel3;
   private Panel panel9;
   /**
    * Initial document type code, limited to 5 characters. controleAb15Ini binds it to ab15codigo,
    * and lblAb15DescrI shows the matching ab15nome beside it.
    */
   private TextFieldNavegacao nvgAb15I;
   private Label lblAb15DescrI;
   private ButtonList btlAb15;
   private TextFieldNavegacao nvgAb15F;
   private Label lblAb15DescrF;
   private Label label2;
   private Label label3;
   private Panel panel5;
   private Label label4;
   private Label label5;
   /**
    * Document number range. The defaults are 0 and 999999999, and both fields are capped at
    * 999999999. That cap is below Integer.MAX_VALUE (2147483647), so any accepted value fits the
    * Integer returned by getValorInteger.
    */
   private TextFieldInteger txtNumDocIni;
   private TextFieldInteger txtNumDocFin;
   private Panel pnlDatas2;
   private Label lblDa02DtVctoIni2;
   private Label lblDa02DtVctoFim2;
   /**
    * Issue date range, shown with the defaults 01/01/1900 to 31/12/2099. It is passed to the
    * business object as two plain dates.
    */
   private TextFieldData txtDtEmisIni;
   private TextFieldData txtDtEmisFim;
   private Panel pnlDatas;
   private Label lblDa02DtVctoIni;
   /**
    * Entry/exit date range. Before reaching the business object, srfBo.getWhereDataES turns the
    * pair into a where clause instead of passing it as dates.
    */
   private TextFieldData txtDtESIni;
   private Label lblDa02DtVctoFim;
   private TextFieldData txtDtESFin;
   private Panel pnlParametroCalculo;
   private Label label8;
   private TextFieldNavegacao nvgAb18Ini;
   private Label lblAb18descrInicial;
   private Label label9;
   private TextFieldNavegacao nvgAb18Fin;
   private Label lblAb18descrFinal;
   private ButtonList btlAb18;
   private Panel panel6;
   /**
    * Decides which date range is described in the PERIODO heading. The query itself always
    * receives both the issue dates and the entry/exit clause.
    */
   private RadioButton rdoDtEmis;
   private RadioButton rdoDtES;
   private Panel pnlControleAa82;
   private Label lblCfopI;
   private TextFieldNavegacao nvgAb19Ini;
   private Label lblCfopF;
   private TextFieldNavegacao nvgAb19Fin;
   private ButtonList btlAb19;
   private Label lblAb19descrI;
   private Label lblAb19descrF;
   /**
    * The five tax buttons share one ButtonGroup, and ICMS is selected by default. The choice sets
    * the ab19grupo filter of the CST lookups, the index passed to getDadosRelatorio and the report
    * title.
    */
   private RadioButton rdoIcms;
   private RadioButton rdoIpi;
   private RadioButton rdoPis;
   private RadioButton rdoCofins;
   private RadioButton rdoCSOSN;
   private Panel panel4;
   /**
    * Six value columns. Each is configured in windowLoad from mapNomeByCpo and read twice in
    * executaImprimir: once named valor1 to valor6, and once inside the worker thread with a null
    * name.
    */
   private PanelColunaCalculada panelColunaCalculada1;
   private PanelColunaCalculada panelColunaCalculada2;
   private PanelColunaCalculada panelColunaCalculada3;
   private PanelColunaCalculada panelColunaCalculada4;
   private PanelColunaCalculada panelColunaCalculada5;
   private PanelColunaCalculada panelColunaCalculada6;
   private Panel panel2;
   /**
    * Registration choice. It decides the TIT_CPO_OPCIONAL heading and the 0 or 1 registration
    * index sent to the query.
    */
   private RadioButton rdoNI;
   private RadioButton rdoIE;
   private Panel pnlControleAa83;
   private Label lblCfopI2;
   private TextFieldNavegacao nvgAb13Ini;
   private Label lblCfopF2;
   private TextFieldNavegacao nvgAb13Fin;
   private ButtonList btlAb13;
   private Label lblAb13descrI;
   private Label lblAb13descrF;

   /**
    * One navigation controller per initial/final field. They are created at the end of
    * initComponents, and each binds a code field and a description label to columns of its entity.
    */
   private ControleDeNavegacao controleAb19Ini;
   private ControleDeNavegacao controleAb19Fin;
   private ControleDeNavegacao controleAb15Ini;
   private ControleDeNavegacao controleAb15Fin;
   private ControleDeNavegacao controleAb18Ini;
   private ControleDeNavegacao controleAb18Fin;
   private ControleDeNavegacao controleAb13Ini;
   private ControleDeNavegacao controleAb13Fin;


   /**
    * Value names keyed by field number, produced by ab01bo. It stays null until windowLoad loads
    * it.
    */
   private Map<Integer, String> mapNomeByCpo;
   /**
    * Fetched from the factories inside initComponents, so this field and the next two are set once
    * the constructor returns. windowLoad and executaImprimir depend on that.
    */
   private Aa131DAO aa131Dao;
   private Ab01BO ab01bo;
   private SRFBO srfBo; 


   public SRF8108(Frame owner) {
      super(owner);
      setTitle("SRF8108 - Documentos por CST/CSOSN");
      initComponents();
      // This report name is temporary. When windowLoad runs, configurarRelatorio overwrites it
      // with the CST or CSOSN wording.
      super.getTxtNomeRelatorio().setText("Documentos por CST/CSOSN");
   }

   /**
    * Builds the screen in a fixed order. First it creates all components and places them with
    * absolute bounds inside each titled panel. Next it sizes the content pane and packs the
    * window. Last it groups the radio buttons, fetches the data objects and builds the navigation
    * controllers. The controllers must come after the fields they bind exist, and the focus order
    * at the end names components created at the top.
    */
   protected void initComponents() {

      panel1 = new Panel();
      cmbEa01oper = new ComboBox();
      cmbEa01tipooper = new ComboBox();
      panel3 = new Panel();
      panel9 = new Panel();
      nvgAb15I = new TextFieldNavegacao();
      lblAb15DescrI = new Label();
      btlAb15 = new ButtonList();
      nvgAb15F = new TextFieldNavegacao();
      lblAb15DescrF = new Label();
      label2 = new Label();
      label3 = new Label();
      panel5 = new Panel();
      label4 = new Label();
      label5 = new Label();
      txtNumDocIni = new TextFieldInteger();
      txtNumDocFin = new TextFieldInteger();
      pnlDatas2 = new Panel();
      lblDa02DtVctoIni2 = new Label();
      lblDa02DtVctoFim2 = new Label();
      txtDtEmisIni = new TextFieldData();
      txtDtEmisFim = new TextFieldData();
      pnlDatas = new Panel();
      lblDa02DtVctoIni = new Label();
      txtDtESIni = new TextFieldData();
      lblDa02DtVctoFim = new Label();
      txtDtESFin = new TextFieldData();
      pnlParametroCalculo = new Panel();
      label8 = new Label();
      nvgAb18Ini = new TextFieldNavegacao();
      lblAb18descrInicial = new Label();
      label9 = new Label();
      nvgAb18Fin = new TextFieldNavegacao();
      lblAb18descrFinal = new Label();
      btlAb18 = new ButtonList();
      panel6 = new Panel();
      rdoDtEmis = new RadioButton();
      rdoDtES = new RadioButton();
      pnlControleAa82 = new Panel();
      lblCfopI = new Label();
      nvgAb19Ini = new TextFieldNavegacao();
      lblCfopF = new Label();
      nvgAb19Fin = new TextFieldNavegacao();
      btlAb19 = new ButtonList();
      lblAb19descrI = new Label();
      lblAb19descrF = new Label();
      rdoIcms = new RadioButton();
      rdoIpi = new RadioButton();
      rdoPis = new RadioButton();
      rdoCofins = new RadioButton();
      rdoCSOSN = new RadioButton();
      panel4 = new Panel();
      panelColunaCalculada1 = new PanelColunaCalculada();
      panelColunaCalculada2 = new PanelColunaCalculada();
      panelColunaCalculada3 = new PanelColunaCalculada();
      panelColunaCalculada4 = new PanelColunaCalculada();
      panelColunaCalculada5 = new PanelColunaCalculada();
      panelColunaCalculada6 = new PanelColunaCalculada();
      panel2 = new Panel();
      rdoNI = new RadioButton();
      rdoIE = new RadioButton();
      pnlControleAa83 = new Panel();
      lblCfopI2 = new Label();
      nvgAb13Ini = new TextFieldNavegacao();
      lblCfopF2 = new Label();
      nvgAb13Fin = new TextFieldNavegacao();
      btlAb13 = new ButtonList();
      lblAb13descrI = new Label();
      lblAb13descrF = new Label();

      //======== this ========
      Container contentPane = getContentPane();
      // With a null layout, every child must receive setBounds; otherwise it keeps a zero size and
      // does not show.
      contentPane.setLayout(null);

      //======== panel1 ========
      {
         // Holds the two operation combos stacked at y 20 and y 47, both 207 wide.
         panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel1.setLayout(null);
         panel1.add(cmbEa01oper);
         cmbEa01oper.setBounds(8, 20, 207, 21);
         panel1.add(cmbEa01tipooper);
         cmbEa01tipooper.setBounds(8, 47, 207, 21);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the furthest right and bottom edge of any child plus the right and
            // bottom insets. Left and top insets are not added because child coordinates already
            // lie inside them. For panel1 the combos end at x 8+207=215 and y 47+21=68, giving
            // 215+insets.right by 68+insets.bottom.
            for(int i = 0; i < panel1.getComponentCount(); i++) {
               Rectangle bounds = panel1.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // Minimum and preferred are set to the same value so the panel reports one consistent
            // size. Under its parent's null layout, the setBounds call that follows still decides
            // the drawn size.
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel1);
      // These bounds, not the computed preferred size, set what is shown, because the content pane
      // has no layout manager.
      panel1.setBounds(3, 2, 223, 76);

      //======== panel3 ========
      {
         panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel3.setLayout(null);

         //======== panel9 ========
         {
            // Document type range. Code fields sit at x 38, descriptions at x 104, and the list
            // button to their right.
            panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- nvgAb15I ----
            nvgAb15I.setMaxLength(5);
            panel9.add(nvgAb15I);
            nvgAb15I.setBounds(38, 17, 64, 20);

            //---- lblAb15DescrI ----
            lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb15DescrI);
            lblAb15DescrI.setBounds(104, 17, 145, 20);
            panel9.add(btlAb15);
            // At y 25 with height 31, the button straddles the Inicial row at y 17 and the Final
            // row at y 42.
            btlAb15.setBounds(251, 25, 40, 31);

            //---- nvgAb15F ----
            nvgAb15F.setMaxLength(5);
            panel9.add(nvgAb15F);
            nvgAb15F.setBounds(38, 42, 64, 20);

            //---- lblAb15DescrF ----
            lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb15DescrF);
            lblAb15DescrF.setBounds(104, 42, 145, 20);

            //---- label2 ----
            label2.setText("Inicial");
            panel9.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel9.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

            {
               // compute preferred size
               Dimension preferredSize = new Dimension();
               // For panel9 the widest edge is btlAb15 at 251+40=291, and the lowest is the final
               // row at 42+20=62. The preferred size is therefore 291 by 62 plus the right and
               // bottom insets.
               for(int i = 0; i < panel9.getComponentCount(); i++) {
                  Rectangle bounds = panel9.getComponent(i).getBounds();
                  preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                  preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
               }
               Insets insets = panel9.getInsets();
               preferredSize.width += insets.right;
               preferredSize.height += insets.bottom;
               panel9.setMinimumSize(preferredSize);
               panel9.setPreferredSize(preferredSize);
            }
         }
         panel3.add(panel9);
         // At 298 wide, the panel leaves 7 pixels past the list button's right edge at 291.
         panel9.setBounds(6, 15, 298, 70);

         //======== panel5 ========
         {
            panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label4 ----
            label4.setText("Final");
            panel5.add(label4);
            label4.setBounds(8, 48, 22, 14);

            //---- label5 ----
            label5.setText("Inicial");
            panel5.add(label5);
            label5.setBounds(8, 23, 27, 14);

            //---- txtNumDocIni ----
            txtNumDocIni.setMaxValue(999999999L);
            // The defaults 0 and 999999999 span the whole allowed range, so an untouched pair
            // excludes no document number.
            txtNumDocIni.setText("0");
            panel5.add(txtNumDocIni);
            // The size comes from the field's preferred size, so only the top-left corner is fixed
            // here.
            txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

            //---- txtNumDocFin ----
            txtNumDocFin.setMaxValue(999999999L);
            txtNumDocFin.setText("999999999");
            panel5.add(txtNumDocFin);
            txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

            {
               // compute preferred size
               Dimension preferredSize = new Dimension();
               for(int i = 0; i < panel5.getComponentCount(); i++) {
                  Rectangle bounds = panel5.getComponent(i).getBounds();
                  preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                  preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
               }
               Insets insets = panel5.getInsets();
               preferredSize.width += insets.right;
               preferredSize.height += insets.bottom;
               panel5.setMinimumSize(preferredSize);
               panel5.setPreferredSize(preferredSize);
            }
         }
         panel3.add(panel5);
         panel5.setBounds(312, 15, 114, 70);

         //======== pnlDatas2 ========
         {
            pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtEmisIni ----
            txtDtEmisIni.setText("01/01/1900");
            pnlDatas2.add(txtDtEmisIni);
            txtDtEmisIni.setBounds(38, 17, 100, 20);

            //---- txtDtEmisFim ----
            txtDtEmisFim.setText("31/12/2099");
            pnlDatas2.add(txtDtEmisFim);
            txtDtEmisFim.setBounds(38, 42, 100, 20);

            {
               // compute preferred size
               Dimension preferredSize = new Dimension();
               for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                  Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                  preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                  preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
               }
               Insets insets = pnlDatas2.getInsets();
               preferredSize.width += insets.right;
               preferredSize.height += insets.bottom;
               pnlDatas2.setMinimumSize(preferredSize);
               pnlDatas2.setPreferredSize(preferredSize);
            }
         }
         panel3.add(pnlDatas2);
         pnlDatas2.setBounds(434, 15, 145, 70);

         //======== pnlDatas ========
         {
            pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
            pnlDatas.add(txtDtESIni);
            // Width is fixed at 100, while height follows the field's preferred height.
            txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtDtESFin ----
            txtDtESFin.setText("31/12/2099");
            pnlDatas.add(txtDtESFin);
            txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

            {
               // compute preferred size
               Dimension preferredSize = new Dimension();
               for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
                  Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                  preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                  preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
               }
               Insets insets = pnlDatas.getInsets();
               preferredSize.width += insets.right;
               preferredSize.height += insets.bottom;
               pnlDatas.setMinimumSize(preferredSize);
               pnlDatas.setPreferredSize(preferredSize);
            }
         }
         panel3.add(pnlDatas);
         pnlDatas.setBounds(587, 15, 144, 70);

         //======== pnlParametroCalculo ========
         {
            // Calculation parameter range. Its descriptions are 561 wide, so the list button sits
            // far right at x 674.
            pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlParametroCalculo.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            pnlParametroCalculo.add(label8);
            label8.setBounds(7, 25, 30, 14);

            //---- nvgAb18Ini ----
            nvgAb18Ini.setMaxLength(5);
            pnlParametroCalculo.add(nvgAb18Ini);
            nvgAb18Ini.setBounds(37, 19, 64, 20);

            //---- lblAb18descrInicial ----
            lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrInicial);
            lblAb18descrInicial.setBounds(103, 19, 561, 20);

            //---- label9 ----
            label9.setText("Final");
            pnlParametroCalculo.add(label9);
            label9.setBounds(7, 50, 30, 14);

            //---- nvgAb18Fin ----
            nvgAb18Fin.setMaxLength(5);
            pnlParametroCalculo.add(nvgAb18Fin);
            nvgAb18Fin.setBounds(37, 44, 64, 20);

            //---- lblAb18descrFinal ----
            lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrFinal);
            lblAb18descrFinal.setBounds(103, 44, 561, 20);
            pnlParametroCalculo.add(btlAb18);
            btlAb18.setBounds(674, 25, 38, 31);

            {
               // compute preferred size
               Dimension preferredSize = new Dimension();
               for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
                  Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
                  preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                  preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
               }
               Insets insets = pnlParametroCalculo.getInsets();
               preferredSize.width += insets.right;
               preferredSize.height += insets.bottom;
               pnlParametroCalculo.setMinimumSize(preferredSize);
               pnlParametroCalculo.setPreferredSize(preferredSize);
            }
         }
         panel3.add(pnlParametroCalculo);
         // The four small panels above end at y 15+70=85, so this panel starts at y 84 and spans
         // 725 of panel3's 740 width.
         pnlParametroCalculo.setBounds(6, 84, 725, 74);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For panel3 both pnlDatas (587+144) and pnlParametroCalculo (6+725) reach x 731, and
            // the lowest edge is 84+74=158. The bounds given below, 740 by 164, leave room for the
            // border insets.
            for(int i = 0; i < panel3.getComponentCount(); i++) {
               Rectangle bounds = panel3.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel3);
      panel3.setBounds(3, 80, 740, 164);

      //======== panel6 ========
      {
         panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel6.setLayout(null);

         //---- rdoDtEmis ----
         rdoDtEmis.setText("Emiss\u00e3o");
         // Emissão is selected before any group exists. When gpDatas is built later, it becomes
         // that group's selection.
         rdoDtEmis.setSelected(true);
         rdoDtEmis.setSelectDefault(true);
         panel6.add(rdoDtEmis);
         rdoDtEmis.setBounds(new Rectangle(new Point(8, 13), rdoDtEmis.getPreferredSize()));

         //---- rdoDtES ----
         rdoDtES.setText("Entrada/Sa\u00edda");
         panel6.add(rdoDtES);
         rdoDtES.setBounds(new Rectangle(new Point(8, 30), rdoDtES.getPreferredSize()));

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel6.getComponentCount(); i++) {
               Rectangle bounds = panel6.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel6.setMinimumSize(preferredSize);
            panel6.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel6);
      panel6.setBounds(618, 305, 125, 52);

      //======== pnlControleAa82 ========
      {
         // CST selection. The tax buttons sit on a row at y 10, above the initial and final code
         // fields at y 27 and y 50.
         pnlControleAa82.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlControleAa82.setLayout(null);

         //---- lblCfopI ----
         lblCfopI.setText("Inicial");
         pnlControleAa82.add(lblCfopI);
         lblCfopI.setBounds(new Rectangle(new Point(8, 33), lblCfopI.getPreferredSize()));

         //---- nvgAb19Ini ----
         nvgAb19Ini.setMaxLength(4);
         pnlControleAa82.add(nvgAb19Ini);
         nvgAb19Ini.setBounds(38, 27, 59, nvgAb19Ini.getPreferredSize().height);

         //---- lblCfopF ----
         lblCfopF.setText("Final");
         pnlControleAa82.add(lblCfopF);
         lblCfopF.setBounds(new Rectangle(new Point(8, 56), lblCfopF.getPreferredSize()));

         //---- nvgAb19Fin ----
         nvgAb19Fin.setMaxLength(4);
         pnlControleAa82.add(nvgAb19Fin);
         nvgAb19Fin.setBounds(38, 50, 59, nvgAb19Fin.getPreferredSize().height);
         pnlControleAa82.add(btlAb19);
         // The list button at x 465 is configured with both controleAb19Ini and controleAb19Fin.
         btlAb19.setBounds(465, 33, 40, 31);

         //---- lblAb19descrI ----
         lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa82.add(lblAb19descrI);
         lblAb19descrI.setBounds(100, 27, 360, 20);

         //---- lblAb19descrF ----
         lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa82.add(lblAb19descrF);
         lblAb19descrF.setBounds(100, 50, 360, 20);

         //---- rdoIcms ----
         rdoIcms.setText("ICMS");
         // The listener is added after setSelected(true), so selecting this default raises no
         // event. configurarRelatorio first runs from windowLoad instead.
         rdoIcms.setSelectDefault(true);
         rdoIcms.setSelected(true);
         rdoIcms.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
               // An ItemListener fires on both selection and deselection, so one switch between
               // tax buttons calls configurarRelatorio twice. Anything added to that method must
               // tolerate running repeatedly.
               rdoIcmsItemStateChanged(e);
            }
         });
         pnlControleAa82.add(rdoIcms);
         // The fixed height of 15 keeps the five tax buttons on one row. Their x positions are 39,
         // 95, 140, 187 and 255, so a longer label needs the following x values moved.
         rdoIcms.setBounds(39, 10, rdoIcms.getPreferredSize().width, 15);

         //---- rdoIpi ----
         rdoIpi.setText("IPI");
         rdoIpi.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
               rdoIpiItemStateChanged(e);
            }
         });
         pnlControleAa82.add(rdoIpi);
         rdoIpi.setBounds(95, 10, rdoIpi.getPreferredSize().width, 15);

         //---- rdoPis ----
         rdoPis.setText("PIS");
         rdoPis.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
               rdoPisItemStateChanged(e);
            }
         });
         pnlControleAa82.add(rdoPis);
         rdoPis.setBounds(140, 10, rdoPis.getPreferredSize().width, 15);

         //---- rdoCofins ----
         rdoCofins.setText("COFINS");
         rdoCofins.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
               rdoCofinsItemStateChanged(e);
            }
         });
         pnlControleAa82.add(rdoCofins);
         rdoCofins.setBounds(187, 10, rdoCofins.getPreferredSize().width, 15);

         //---- rdoCSOSN ----
         rdoCSOSN.setText("CSOSN");
         rdoCSOSN.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
               rdoCSOSNItemStateChanged(e);
            }
         });
         pnlControleAa82.add(rdoCSOSN);
         rdoCSOSN.setBounds(255, 10, rdoCSOSN.getPreferredSize().width, 15);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
               Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa82.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa82.setMinimumSize(preferredSize);
            pnlControleAa82.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlControleAa82);
      pnlControleAa82.setBounds(230, 2, 513, 76);

      //======== panel4 ========
      {
         // Six value columns in two stacks of three, at x 7 and x 312, with rows at y 22, 47 and
         // 72.
         panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel4.setLayout(null);
         panel4.add(panelColunaCalculada1);
         panelColunaCalculada1.setBounds(7, 22, 295, 21);
         panel4.add(panelColunaCalculada2);
         panelColunaCalculada2.setBounds(7, 47, 295, 21);
         panel4.add(panelColunaCalculada3);
         panelColunaCalculada3.setBounds(7, 72, 295, 21);
         panel4.add(panelColunaCalculada4);
         panelColunaCalculada4.setBounds(312, 22, 295, 21);
         panel4.add(panelColunaCalculada5);
         panelColunaCalculada5.setBounds(312, 47, 295, 21);
         panel4.add(panelColunaCalculada6);
         panelColunaCalculada6.setBounds(312, 72, 295, 21);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel4.getComponentCount(); i++) {
               Rectangle bounds = panel4.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel4);
      panel4.setBounds(3, 306, 614, 103);

      //======== panel2 ========
      {
         panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
         panel2.setLayout(null);

         //---- rdoNI ----
         rdoNI.setText("Inscri\u00e7\u00e3o federal");
         // Federal registration is the default, so TIT_CPO_OPCIONAL starts as CNPJ/CPF and the
         // query index starts at 0.
         rdoNI.setSelectDefault(true);
         rdoNI.setSelected(true);
         panel2.add(rdoNI);
         rdoNI.setBounds(8, 14, rdoNI.getPreferredSize().width, 16);

         //---- rdoIE ----
         rdoIE.setText("Inscri\u00e7\u00e3o estadual");
         panel2.add(rdoIE);
         rdoIE.setBounds(8, 30, rdoIE.getPreferredSize().width, 16);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
               Rectangle bounds = panel2.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(panel2);
      panel2.setBounds(618, 356, 125, 52);

      //======== pnlControleAa83 ========
      {
         // CFOP range bound to Ab13 codes. Its fields hold 4 characters and its descriptions
         // stretch to 585 wide, leaving the list button at x 691.
         pnlControleAa83.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlControleAa83.setLayout(null);

         //---- lblCfopI2 ----
         lblCfopI2.setText("Inicial");
         pnlControleAa83.add(lblCfopI2);
         lblCfopI2.setBounds(new Rectangle(new Point(9, 20), lblCfopI2.getPreferredSize()));

         //---- nvgAb13Ini ----
         nvgAb13Ini.setMaxLength(4);
         pnlControleAa83.add(nvgAb13Ini);
         nvgAb13Ini.setBounds(39, 14, 59, nvgAb13Ini.getPreferredSize().height);

         //---- lblCfopF2 ----
         lblCfopF2.setText("Final");
         pnlControleAa83.add(lblCfopF2);
         lblCfopF2.setBounds(new Rectangle(new Point(9, 43), lblCfopF2.getPreferredSize()));

         //---- nvgAb13Fin ----
         nvgAb13Fin.setMaxLength(4);
         pnlControleAa83.add(nvgAb13Fin);
         nvgAb13Fin.setBounds(39, 37, 59, nvgAb13Fin.getPreferredSize().height);
         pnlControleAa83.add(btlAb13);
         btlAb13.setBounds(691, 20, 40, 31);

         //---- lblAb13descrI ----
         lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa83.add(lblAb13descrI);
         lblAb13descrI.setBounds(101, 14, 585, 20);

         //---- lblAb13descrF ----
         lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa83.add(lblAb13descrF);
         lblAb13descrF.setBounds(101, 37, 585, 20);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlControleAa83.getComponentCount(); i++) {
               Rectangle bounds = pnlControleAa83.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa83.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa83.setMinimumSize(preferredSize);
            pnlControleAa83.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlControleAa83);
      // Placed directly below panel3, whose bottom is 80+164=244, and above the value panels that
      // start at y 305.
      pnlControleAa83.setBounds(3, 243, 740, 63);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // The widest edge is 743 (panel3 at 3+740, and panel6 at 618+125), and the lowest is 409
         // (panel4 at 306+103). pack() then sizes the dialog around this preferred size.
         for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
         }
         Insets insets = contentPane.getInsets();
         preferredSize.width += insets.right;
         preferredSize.height += insets.bottom;
         contentPane.setMinimumSize(preferredSize);
         contentPane.setPreferredSize(preferredSize);
      }
      // pack must follow the preferred size calculation, and setLocationRelativeTo must follow
      // pack, because centring on the owner uses the final window size.
      pack();
      setLocationRelativeTo(getOwner());

      //====Group for print period
      ButtonGroup gpDatas = new ButtonGroup();
      gpDatas.add(rdoDtEmis);
      gpDatas.add(rdoDtES);

      //====Group IcmsIpiPisCofins
      ButtonGroup gpIcmsIpiPisCofins = new ButtonGroup();
      gpIcmsIpiPisCofins.add(rdoIcms);
      gpIcmsIpiPisCofins.add(rdoIpi);
      gpIcmsIpiPisCofins.add(rdoPis);
      gpIcmsIpiPisCofins.add(rdoCofins);
      // CSOSN shares the group with the four taxes, so only one of the five drives the grupo value
      // and the query index at a time.
      gpIcmsIpiPisCofins.add(rdoCSOSN);

      //===Group InscricaoFedual x estadual
      ButtonGroup gpInscricoes = new ButtonGroup();
      gpInscricoes.add(rdoNI);
      gpInscricoes.add(rdoIE);
      // Business and data objects come from the factories here. aa131Dao fills the combos, ab01bo
      // supplies the value names, and srfBo builds the entry/exit date clause.
      ab01bo = ProcessoMultitec.factory.getAb01BO();
      aa131Dao = RootDAO.factory.getAa131DAO();
      srfBo = ProcessoMultitec.factory.getSRFBO();
      //exibe valor default em data
      txtDtEmisIni.setExibeDefault(true);
      txtDtEmisFim.setExibeDefault(true);
      txtDtESFin.setExibeDefault(true);

      //Controles de navegacao
      controleAb15Ini = new ControleDeNavegacao(Ab15.class);
      controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
      controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
      controleAb15Fin = new ControleDeNavegacao(Ab15.class);
      controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
      controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
      btlAb15.configurarButtonList(this, "Tipos de Documentos",
            new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

      // Overrides the navigation filter so lookups only see Ab19 rows whose ab19grupo matches the
      // tax button selected at call time. ICMS gives 7, IPI 8, PIS 9 and COFINS 12. When none of
      // those four is selected, which with the group means CSOSN, it gives 41. The space after
      // ':grupo' keeps the parameter apart from the text that getWherePadrao appends.
      controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
         @Override
         public ParametrosWhere getWhereNavegacao(Integer code) {
            return ParametrosWhere.createWhere(
                  "ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8108.this.getIdClientServer()),
                  new Object[] { "grupo",
                        rdoIcms.isSelected() ? 7
                              : rdoIpi.isSelected() ? 8 : rdoPis.isSelected() ? 9 : rdoCofins.isSelected() ? 12 : 41 });

         }
      };
      controleAb19Ini.adicionaComponente(nvgAb19Ini, "ab19codigo");
      controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
      // The final CST filter repeats the initial one exactly. If the two differ, the initial and
      // final codes could be looked up in different groups.
      controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
         @Override
         public ParametrosWhere getWhereNavegacao(Integer code) {
            return ParametrosWhere.createWhere(
                  "ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8108.this.getIdClientServer()),
                  new Object[] { "grupo",
                        rdoIcms.isSelected() ? 7
                              : rdoIpi.isSelected() ? 8 : rdoPis.isSelected() ? 9 : rdoCofins.isSelected() ? 12 : 41 });
         }
      };
      controleAb19Fin.adicionaComponente(nvgAb19Fin, "ab19codigo");
      controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
      btlAb19.configurarButtonList(this, "CST", new String[] { "ab19codigo;Código", "ab19descr;Descrição" },
            controleAb19Ini, controleAb19Fin);

      // Calculation parameter controllers have no custom filter, so their lookups do not depend on
      // any screen choice.
      controleAb18Ini = new ControleDeNavegacao(Ab18.class);
      controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
      controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
      controleAb18Fin = new ControleDeNavegacao(Ab18.class);
      controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
      controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
      btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
            new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);

      // CFOP controllers bind ab13codigo and ab13descr, again with no custom filter.
      controleAb13Ini = new ControleDeNavegacao(Ab13.class);
      controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
      controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
      controleAb13Fin = new ControleDeNavegacao(Ab13.class);
      controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
      controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
      btlAb13.configurarButtonList(this, "CFOP", new String[] { "ab13codigo;Código", "ab13descr;Descrição" },
            controleAb13Ini, controleAb13Fin);

      // Focus starts on the operation combo. The traversal then walks the tax buttons, the CST
      // fields, the document filters and CFOP, the three controls of each value column, and ends
      // on the four print choices.
      setComponenteFocoInicial(cmbEa01oper);
      setFocusOrder(cmbEa01oper, cmbEa01tipooper, rdoIcms, rdoIpi, rdoPis, rdoCofins, rdoCSOSN, nvgAb19Ini, nvgAb19Fin,
            nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin,
            nvgAb18Ini, nvgAb18Fin, nvgAb13Ini, nvgAb13Fin, panelColunaCalculada1.getChkTotalizar(),
            panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
            panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(),
            panelColunaCalculada2.getCmbCampos(), panelColunaCalculada3.getChkTotalizar(),
            panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(),
            panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(),
            panelColunaCalculada4.getCmbCampos(), panelColunaCalculada5.getChkTotalizar(),
            panelColunaCalculada5.getChkLiquido(), panelColunaCalculada5.getCmbCampos(),
            panelColunaCalculada6.getChkTotalizar(), panelColunaCalculada6.getChkLiquido(),
            panelColunaCalculada6.getCmbCampos(), rdoDtEmis, rdoDtES, rdoNI, rdoIE);

   }

   /**
    * Runs the initial/final setup for the three pairs whose filters never change.
    * configurarRelatorio then handles the CST pair and the title. The combos are filled
    * afterwards, and mapNomeByCpo must be loaded before the six column panels are configured with
    * it.
    */
   @Override
   protected void windowLoad() {
      ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
      ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
      ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
      configurarRelatorio();

      cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
      cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
      // Appended after the legend items, so 99-Todas is always the last entry of the operation
      // type list.
      cmbEa01tipooper.addItem("99-Todas");
      // The message is set just before the value names are loaded, which is what it announces.
      setMensagem("Carregando nomes dos valores");
      mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
      // All six panels receive the same map instance, so they offer the same value names.
      this.panelColunaCalculada1.configurar(mapNomeByCpo, 0);
      this.panelColunaCalculada2.configurar(mapNomeByCpo, 0);
      this.panelColunaCalculada3.configurar(mapNomeByCpo, 0);
      this.panelColunaCalculada4.configurar(mapNomeByCpo, 0);
      this.panelColunaCalculada5.configurar(mapNomeByCpo, 0);
      this.panelColunaCalculada6.configurar(mapNomeByCpo, 0);
   }

   /**
    * Works in two stages. First it adds the report layout parameters from the screen, on the
    * calling thread. Then it runs the query in a MultitecSwingThread labelled 'Aguarde...', and
    * iniciaExecucao starts that thread.
    */
   @Override
   protected void executaImprimir() throws Exception {
      // This set of columns is named valor1 to valor6. It supplies the headings, the totalize
      // flags, the liquido flags and the first six column arguments of the query.
      ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
      ColunaCalculadaRelatorio coluna2 = this.panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
      ColunaCalculadaRelatorio coluna3 = this.panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
      ColunaCalculadaRelatorio coluna4 = this.panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
      ColunaCalculadaRelatorio coluna5 = this.panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
      ColunaCalculadaRelatorio coluna6 = this.panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

      // TITULO_RELATORIO reads the report name text, which configurarRelatorio last set to the CST
      // or CSOSN wording.
      super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
      super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());// nomes dos valores
      super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
      super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
      super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
      super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
      super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());

      super.addParametro("TOTALIZAR1", coluna1.isTotalizar()); // serao totalizados ou nao
      super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
      super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
      super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
      super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
      super.addParametro("TOTALIZAR6", coluna6.isTotalizar());

      //colocar i cpoopcional dinamicamente
      super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
      super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
      // If federal registration is selected the heading is 'CNPJ/CPF'; any other state gives 'I.
      // ESTADUAL'.
      super.addParametro("TIT_CPO_OPCIONAL", rdoNI.isSelected() ? "CNPJ/CPF" : "I. ESTADUAL");
      // With the defaults the heading reads 'Período: 01/01/1900 à 31/12/2099'. Only the chosen
      // range is described here, while the query still receives both ranges.
      if (rdoDtEmis.isSelected()) {
         super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
      }
      else {
         super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
      }

      new MultitecSwingThread("Aguarde...", true) {

         @Override
         public boolean execucao() throws Exception, ThreadCanceladaException {
            SRF8108BO srf8108BO = ProcessoMultitec.factory.getSRF8108BO();
            // The thread's control is handed to the business object before any query runs;
            // execucao declares ThreadCanceladaException.
            srf8108BO.setControleThread(getControleThread());
            // A second set of columns, with a null name, is built inside the thread. Both sets'
            // getColuna results go to getDadosRelatorio, ordered coluna1 to coluna6, then
            // colunaRel1 to colunaRel6.
            ColunaCalculadaRelatorio colunaRel1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
            ColunaCalculadaRelatorio colunaRel2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
            ColunaCalculadaRelatorio colunaRel3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
            ColunaCalculadaRelatorio colunaRel4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
            ColunaCalculadaRelatorio colunaRel5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
            ColunaCalculadaRelatorio colunaRel6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
            int operacao = cmbEa01oper.getStartNumber(1);
            // getStartNumber(2) is used unless it returns null, in which case getStartNumber(1) is
            // used instead. The operation combo always uses getStartNumber(1).
            int tipoOperacao = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1)
                  : cmbEa01tipooper.getStartNumber(2);
            // The tax index is 0 for ICMS, 1 for IPI, 2 for PIS, 3 for COFINS and 4 otherwise. The
            // registration index is 0 for federal, 1 for state, and 2 only if neither button is
            // selected. Every range filter comes from its list button's getWhereInicialFinal, and
            // the result is stored in print.
            print = srf8108BO.getDadosRelatorio(operacao, tipoOperacao, btlAb15.getWhereInicialFinal(),
                  rdoIcms.isSelected() ? 0
                        : rdoIpi.isSelected() ? 1 : rdoPis.isSelected() ? 2 : rdoCofins.isSelected() ? 3 : 4,
                  btlAb19.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
                  txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                  srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
                  btlAb18.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(), rdoNI.isSelected() ? 0 : rdoIE.isSelected() ? 1 : 2,
                  coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), coluna4.getColuna(), coluna5.getColuna(),
                  coluna6.getColuna(), colunaRel1.getColuna(), colunaRel2.getColuna(), colunaRel3.getColuna(), colunaRel4.getColuna(),
                  colunaRel5.getColuna(), colunaRel6.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(),
                  coluna3.isLiquido(), coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(), parametros);
            return true;
         }
      }.iniciaExecucao();
   }

   /**
    * Re-runs the initial/final setup for the CST pair only, because only its navigation filter
    * reads the tax buttons. It then names the report by CSOSN when that button is selected and by
    * CST for all four taxes.
    */
   private void configurarRelatorio() {
      ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
      if (rdoCSOSN.isSelected())
         super.getTxtNomeRelatorio().setText("Documentos por CSOSN");
      else
         super.getTxtNomeRelatorio().setText("Documentos por CST");

   }

   /**
    * All five tax listeners delegate to configurarRelatorio, so every tax change goes through the
    * same refresh.
    */
   private void rdoIcmsItemStateChanged(ItemEvent e) {
      configurarRelatorio();
   }

   private void rdoIpiItemStateChanged(ItemEvent e) {
      configurarRelatorio();
   }

   private void rdoPisItemStateChanged(ItemEvent e) {
      configurarRelatorio();
   }

   private void rdoCofinsItemStateChanged(ItemEvent e) {
      configurarRelatorio();
   }

   private void rdoCSOSNItemStateChanged(ItemEvent e) {
      configurarRelatorio();
   }

   /**
    * Set in initComponents from RootDAO.factory. It is also the source of both combo legends in
    * windowLoad.
    */
   public Aa131DAO getAa131Dao() {
      return aa131Dao;
   }

   /**
    * Panel holding the CFOP range, placed between the document filters and the value columns.
    */
   public Panel getPnlControleAa83() {
      return pnlControleAa83;
   }

   public Label getLblCfopI2() {
      return lblCfopI2;
   }

   public TextFieldNavegacao getNvgAb13Ini() {
      return nvgAb13Ini;
   }

   public Label getLblCfopF2() {
      return lblCfopF2;
   }

   public TextFieldNavegacao getNvgAb13Fin() {
      return nvgAb13Fin;
   }

   public ButtonList getBtlAb13() {
      return btlAb13;
   }

   public Label getLblAb13descrI() {
      return lblAb13descrI;
   }

   public Label getLblAb13descrF() {
      return lblAb13descrF;
   }

   /**
    * Source of mapNomeByCpo, through comporCposNomeVlrsByNumero in windowLoad.
    */
   public Ab01BO getAb01bo() {
      return ab01bo;
   }

   /**
    * Right stack, top row (x 312, y 22). Its values become NOME_VLR_4, TOTALIZAR4 and the fourth
    * and tenth column arguments of the query.
    */
   public PanelColunaCalculada getPanelColunaCalculada4() {
      return panelColunaCalculada4;
   }

   public PanelColunaCalculada getPanelColunaCalculada5() {
      return panelColunaCalculada5;
   }

   /**
    * Right stack, bottom row (x 312, y 72). It feeds NOME_VLR_6, TOTALIZAR6 and the sixth and
    * twelfth column arguments.
    */
   public PanelColunaCalculada getPanelColunaCalculada6() {
      return panelColunaCalculada6;
   }

   public Panel getPanel2() {
      return panel2;
   }

   /**
    * Selected by default. It gives query index 0 and the heading CNPJ/CPF.
    */
   public RadioButton getRdoNI() {
      return rdoNI;
   }

   /**
    * Gives query index 1 and the heading I. ESTADUAL.
    */
   public RadioButton getRdoIE() {
      return rdoIE;
   }

   /**
    * Its getWhereInicialFinal result is the document type filter, the third argument of
    * getDadosRelatorio.
    */
   public ButtonList getBtlAb15() {
      return btlAb15;
   }

   public ComboBox getCmbEa01oper() {
      return cmbEa01oper;
   }

   /**
    * Its last item is always 99-Todas, appended in windowLoad after the legend entries.
    */
   public ComboBox getCmbEa01tipooper() {
      return cmbEa01tipooper;
   }

   /**
    * Both Ab15 controllers are passed together to ControleDeNavegacao.inicialFinal in windowLoad.
    */
   public ControleDeNavegacao getControleAb15Fin() {
      return controleAb15Fin;
   }

   public ControleDeNavegacao getControleAb15Ini() {
      return controleAb15Ini;
   }

   public Label getLabel2() {
      return label2;
   }

   public Label getLabel3() {
      return label3;
   }

   public Label getLabel4() {
      return label4;
   }

   public Label getLblAb15DescrF() {
      return lblAb15DescrF;
   }

   public Label getLblAb15DescrI() {
      return lblAb15DescrI;
   }

   public Label getLblDa02DtVctoFim() {
      return lblDa02DtVctoFim;
   }

   public Label getLblDa02DtVctoFim2() {
      return lblDa02DtVctoFim2;
   }

   public Label getLblDa02DtVctoIni() {
      return lblDa02DtVctoIni;
   }

   public Label getLblDa02DtVctoIni2() {
      return lblDa02DtVctoIni2;
   }

   /**
    * Null until windowLoad has run.
    */
   public Map<Integer, String> getMapNomeByCpo() {
      return mapNomeByCpo;
   }

   public TextFieldNavegacao getNvgAb15F() {
      return nvgAb15F;
   }

   public TextFieldNavegacao getNvgAb15I() {
      return nvgAb15I;
   }

   public Panel getPanel1() {
      return panel1;
   }

   public Panel getPanel3() {
      return panel3;
   }

   public Panel getPanel4() {
      return panel4;
   }

   public Panel getPanel5() {
      return panel5;
   }

   public Panel getPanel6() {
      return panel6;
   }

   public Panel getPanel9() {
      return panel9;
   }

   /**
    * Entry/exit date panel, the rightmost of panel3's top row at x 587.
    */
   public Panel getPnlDatas() {
      return pnlDatas;
   }

   public Panel getPnlDatas2() {
      return pnlDatas2;
   }

   /**
    * Selected by default, so PERIODO describes the issue dates unless the user switches to
    * entry/exit.
    */
   public RadioButton getRdoDtEmis() {
      return rdoDtEmis;
   }

   public RadioButton getRdoDtES() {
      return rdoDtES;
   }

   public TextFieldData getTxtDtEmisFim() {
      return txtDtEmisFim;
   }

   public TextFieldData getTxtDtEmisIni() {
      return txtDtEmisIni;
   }

   public TextFieldData getTxtDtESFin() {
      return txtDtESFin;
   }

   /**
    * No default text is set for this field here. Its getValorDate goes to srfBo.getWhereDataES
    * together with txtDtESFin.
    */
   public TextFieldData getTxtDtESIni() {
      return txtDtESIni;
   }

   public TextFieldInteger getTxtNumDocFin() {
      return txtNumDocFin;
   }

   /**
    * Defaults to 0, the bottom of the allowed document number range.
    */
   public TextFieldInteger getTxtNumDocIni() {
      return txtNumDocIni;
   }

   public Label getLabel5() {
      return label5;
   }

   public Panel getPnlControleAa82() {
      return pnlControleAa82;
   }

   /**
    * Calculation parameter range, spanning panel3's lower row.
    */
   public Panel getPnlParametroCalculo() {
      return pnlParametroCalculo;
   }

   public Label getLabel8() {
      return label8;
   }

   public TextFieldNavegacao getNvgAb18Ini() {
      return nvgAb18Ini;
   }

   public Label getLblAb18descrInicial() {
      return lblAb18descrInicial;
   }

   public Label getLabel9() {
      return label9;
   }

   public TextFieldNavegacao getNvgAb18Fin() {
      return nvgAb18Fin;
   }

   public Label getLblAb18descrFinal() {
      return lblAb18descrFinal;
   }

   /**
    * Its where clause is passed right after the entry/exit date clause and before the CFOP clause.
    */
   public ButtonList getBtlAb18() {
      return btlAb18;
   }

   /**
    * Limited to 4 characters. Lookups are filtered by ab19grupo through controleAb19Fin's
    * override.
    */
   public TextFieldNavegacao getNvgAb19Ini() {
      return nvgAb19Ini;
   }

   public TextFieldNavegacao getNvgAb19Fin() {
      return nvgAb19Fin;
   }

   /**
    * Its getWhereInicialFinal result is the CST filter, passed right after the tax index.
    */
   public ButtonList getBtlAb19() {
      return btlAb19;
   }

   public Label getLblAb19descrI() {
      return lblAb19descrI;
   }

   public Label getLblAb19descrF() {
      return lblAb19descrF;
   }

   public RadioButton getRdoIcms() {
      return rdoIcms;
   }

   public RadioButton getRdoIpi() {
      return rdoIpi;
   }

   public RadioButton getRdoPis() {
      return rdoPis;
   }

   /**
    * Gives query index 3 and grupo 12 for the CST lookups.
    */
   public RadioButton getRdoCofins() {
      return rdoCofins;
   }

   /**
    * Used only to build the entry/exit date clause in executaImprimir.
    */
   public SRFBO getSrfBo() {
      return srfBo;
   }

   public Label getLblCfopI() {
      return lblCfopI;
   }

   public Label getLblCfopF() {
      return lblCfopF;
   }

   /**
    * Left stack, top row (x 7, y 22). It is named valor1 for the report and gives NOME_VLR_1.
    */
   public PanelColunaCalculada getPanelColunaCalculada1() {
      return panelColunaCalculada1;
   }

   public PanelColunaCalculada getPanelColunaCalculada2() {
      return panelColunaCalculada2;
   }

   /**
    * Left stack, bottom row (x 7, y 72). It feeds NOME_VLR_3 and TOTALIZAR3.
    */
   public PanelColunaCalculada getPanelColunaCalculada3() {
      return panelColunaCalculada3;
   }

}
