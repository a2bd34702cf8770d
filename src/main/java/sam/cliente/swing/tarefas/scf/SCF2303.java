/*
 * Builds a report screen whose filters are a range of Ab20 codes (the "Centros de Custo" panel), a
 * range of Da10 codes (the "Contas Correntes" panel), a date span and a Débito/Crédito/Ambos class
 * choice. The constructor lays everything out with absolute coordinates through initComponents,
 * which also wires each code field and name label to a ControleDeNavegacao. windowLoad applies
 * ControleDeNavegacao.inicialFinal to each initial and final control pair. executaImprimir adds
 * the report title to the parameters, then runs SCF2303BO.getDadosRelatorio on a
 * MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2303BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.scf.Da10;

/** Lançamentos por Centro de Custo */
public class SCF2303 extends TelaRelatorio {

   /**
    * Titled "Centros de Custo"; holds the initial and final Ab20 code fields, their name labels
    * and btlAb20, all placed by hand because the panel has no layout manager.
    */
   private Panel pnlControleAb20;
   private Label labelAb20codigoIni;
   private TextFieldNavegacao nvgAb20I;
   private Label lblAb20nomeI;
   private Label labelAb20codigoFin;
   private TextFieldNavegacao nvgAb20F;
   private Label lblAb20nomeF;
   /**
    * Configured with both Ab20 controls, so its getWhereInicialFinal carries the chosen code range
    * into the report query.
    */
   private ButtonList btlAb20;
   private Panel pnlControleDa10;
   private Label labelDa10codigoIni;
   private TextFieldNavegacao nvgDa10codigoIni;
   private Label lblDa10nomeIni;
   private Label labelDa10codigoFin;
   private TextFieldNavegacao nvgDa10codigoFin;
   private Label lblDa10nomeFin;
   private ButtonList btlDa10;
   private Panel pnlData;
   private Label lblaIni;
   private TextFieldData txtDataIni;
   private Label lblaFim;
   private TextFieldData txtDataFim;
   /**
    * Titled "Classe"; holds the three radio buttons whose selection becomes the numeric class code
    * passed to the report.
    */
   private Panel panel1;
   private RadioButton rdoDebito;
   private RadioButton rdoCredito;
   private RadioButton rdoAmbos;
   /**
    * Each control binds one code field and one name label to the Ab20 or Da10 columns given in
    * initComponents. windowLoad and executaImprimir read these fields, so initComponents must run
    * before either of them.
    */
   private ControleDeNavegacao controleAb20Ini;
   private ControleDeNavegacao controleAb20Fin;
   private ControleDeNavegacao controleDa10Ini;
   private ControleDeNavegacao controleDa10Fin;

   /**
    * Builds the whole form before setting the report name, so the name field that executaImprimir
    * later reads as TITULO_RELATORIO starts with this text.
    */
   public SCF2303(Frame parent) {
      super(parent);
      this.setTitle("SCF2303 - Lançamentos por Centros de Custo");
      this.initComponents();
      super.getTxtNomeRelatorio().setText("Lançamentos por Centros de Custo");
   }

   /**
    * Creates every component first, then fills each panel with fixed bounds, then sizes the
    * window, groups the radio buttons, binds the navigation controls and sets focus order, in that
    * order.
    */
   protected void initComponents() {
      this.pnlControleAb20 = new Panel();
      this.labelAb20codigoIni = new Label();
      this.nvgAb20I = new TextFieldNavegacao();
      this.lblAb20nomeI = new Label();
      this.labelAb20codigoFin = new Label();
      this.nvgAb20F = new TextFieldNavegacao();
      this.lblAb20nomeF = new Label();
      this.btlAb20 = new ButtonList();
      this.pnlControleDa10 = new Panel();
      this.labelDa10codigoIni = new Label();
      this.nvgDa10codigoIni = new TextFieldNavegacao();
      this.lblDa10nomeIni = new Label();
      this.labelDa10codigoFin = new Label();
      this.nvgDa10codigoFin = new TextFieldNavegacao();
      this.lblDa10nomeFin = new Label();
      this.btlDa10 = new ButtonList();
      this.pnlData = new Panel();
      this.lblaIni = new Label();
      this.txtDataIni = new TextFieldData();
      this.lblaFim = new Label();
      this.txtDataFim = new TextFieldData();
      this.panel1 = new Panel();
      this.rdoDebito = new RadioButton();
      this.rdoCredito = new RadioButton();
      this.rdoAmbos = new RadioButton();

      // ---- this ----
      Container contentPane = this.getContentPane();
      // With a null layout nothing is positioned automatically, so every child added below needs
      // explicit bounds or it stays at zero size.
      contentPane.setLayout(null);

      // ======== pnlControleAb20 ========
      {
         this.pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         this.pnlControleAb20.setLayout(null);

         // ---- labelAb20codigoIni ----
         this.labelAb20codigoIni.setText("Inicial");
         // The label's size comes from its preferred size at a fixed point, so longer text widens
         // it without moving its neighbours.
         this.pnlControleAb20.add(this.labelAb20codigoIni);
         this.labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 22), this.labelAb20codigoIni
            .getPreferredSize()));

         // ---- nvgAb20I ----
         this.nvgAb20I.setMaxLength(7);
         // The maximum length of 7 set just above limits how many characters the code field
         // accepts; its width is fixed at 78 while its height follows its preferred height.
         this.pnlControleAb20.add(this.nvgAb20I);
         this.nvgAb20I.setBounds(39, 16, 78, this.nvgAb20I.getPreferredSize().height);

         // ---- lblAb20nomeI ----
         this.lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         this.pnlControleAb20.add(this.lblAb20nomeI);
         // Sunken 335 by 20 label; controleAb20Ini fills it from the "ab20nome" column for the
         // code typed in nvgAb20I.
         this.lblAb20nomeI.setBounds(120, 16, 335, 20);

         // ---- labelAb20codigoFin ----
         this.labelAb20codigoFin.setText("Final");
         this.pnlControleAb20.add(this.labelAb20codigoFin);
         this.labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 46), this.labelAb20codigoFin
            .getPreferredSize()));

         // ---- nvgAb20F ----
         this.nvgAb20F.setMaxLength(7);
         this.pnlControleAb20.add(this.nvgAb20F);
         this.nvgAb20F.setBounds(39, 40, 78, this.nvgAb20F.getPreferredSize().height);

         // ---- lblAb20nomeF ----
         this.lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         this.pnlControleAb20.add(this.lblAb20nomeF);
         this.lblAb20nomeF.setBounds(120, 40, 335, 20);
         this.pnlControleAb20.add(this.btlAb20);
         // The button list sits right of both name labels (x 459) and spans the two rows, since it
         // serves the initial and the final field together.
         this.btlAb20.setBounds(459, 21, 40, 31);

         {
            // Preferred size is the furthest right and bottom edge of any child plus the right and
            // bottom insets; left and top insets are not added because child coordinates are
            // already measured from the panel corner. Here btlAb20 ends at 459 + 40 = 499, so the
            // width is 499 plus the right inset.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlControleAb20.getComponentCount(); i++) {
               Rectangle bounds = this.pnlControleAb20.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlControleAb20.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlControleAb20.setMinimumSize(preferredSize);
            this.pnlControleAb20.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(this.pnlControleAb20);
      // Placement on the content pane is taken from these bounds, not from the preferred size
      // computed above, because the content pane also has a null layout.
      this.pnlControleAb20.setBounds(3, 1, 508, 69);

      // ======== pnlControleDa10 ========
      {
         this.pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         this.pnlControleDa10.setLayout(null);

         // ---- labelDa10codigoIni ----
         this.labelDa10codigoIni.setText("Inicial");
         this.pnlControleDa10.add(this.labelDa10codigoIni);
         this.labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), this.labelDa10codigoIni
            .getPreferredSize()));

         // ---- nvgDa10codigoIni ----
         this.nvgDa10codigoIni.setMaxLength(4);
         this.pnlControleDa10.add(this.nvgDa10codigoIni);
         // Da10 codes are limited to 4 characters, so this field is narrower (57) than the Ab20
         // ones.
         this.nvgDa10codigoIni.setBounds(37, 17, 57, this.nvgDa10codigoIni.getPreferredSize().height);

         // ---- lblDa10nomeIni ----
         this.lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
         this.pnlControleDa10.add(this.lblDa10nomeIni);
         this.lblDa10nomeIni.setBounds(97, 17, 218, 20);

         // ---- labelDa10codigoFin ----
         this.labelDa10codigoFin.setText("Final");
         this.pnlControleDa10.add(this.labelDa10codigoFin);
         this.labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), this.labelDa10codigoFin
            .getPreferredSize()));

         // ---- nvgDa10codigoFin ----
         this.nvgDa10codigoFin.setMaxLength(4);
         this.pnlControleDa10.add(this.nvgDa10codigoFin);
         this.nvgDa10codigoFin.setBounds(37, 42, 57, this.nvgDa10codigoFin.getPreferredSize().height);

         // ---- lblDa10nomeFin ----
         this.lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
         this.pnlControleDa10.add(this.lblDa10nomeFin);
         this.lblDa10nomeFin.setBounds(97, 42, 218, 20);
         this.pnlControleDa10.add(this.btlDa10);
         // Placed at x 318, just right of the 97 + 218 = 315 edge of the name labels.
         this.btlDa10.setBounds(318, 24, 40, 31);

         {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlControleDa10.getComponentCount(); i++) {
               Rectangle bounds = this.pnlControleDa10.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlControleDa10.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlControleDa10.setMinimumSize(preferredSize);
            this.pnlControleDa10.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(this.pnlControleDa10);
      // Starts at y 71, just below the Ab20 panel, which ends at 1 + 69 = 70.
      this.pnlControleDa10.setBounds(3, 71, 365, 69);

      // ======== pnlData ========
      {
         this.pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font(
            "Tahoma", Font.BOLD, 11)));
         this.pnlData.setLayout(null);

         // ---- lblaIni ----
         this.lblaIni.setText("Inicial");
         this.pnlData.add(this.lblaIni);
         this.lblaIni.setBounds(new Rectangle(new Point(7, 22), this.lblaIni.getPreferredSize()));

         // ---- txtDataIni ----
         this.txtDataIni.setText("01/01/1900");
         // The defaults 01/01/1900 and 31/12/2099 mean the date filter covers a very wide span
         // unless the user narrows it; both values are read with getValorDate when printing.
         this.pnlData.add(this.txtDataIni);
         this.txtDataIni.setBounds(36, 16, 99, this.txtDataIni.getPreferredSize().height);

         // ---- lblaFim ----
         this.lblaFim.setText("Final");
         this.pnlData.add(this.lblaFim);
         this.lblaFim.setBounds(new Rectangle(new Point(7, 46), this.lblaFim.getPreferredSize()));

         // ---- txtDataFim ----
         this.txtDataFim.setText("31/12/2099");
         this.pnlData.add(this.txtDataFim);
         this.txtDataFim.setBounds(36, 40, 99, this.txtDataFim.getPreferredSize().height);

         {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
               Rectangle bounds = this.pnlData.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlData.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlData.setMinimumSize(preferredSize);
            this.pnlData.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(this.pnlData);
      // Starts at x 369, one pixel past the Da10 panel's right edge (3 + 365 = 368), and ends at
      // 369 + 142 = 511, level with the Ab20 panel.
      this.pnlData.setBounds(369, 71, 142, 69);

      // ======== panel1 ========
      {
         this.panel1.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
            new Font("Tahoma", Font.BOLD, 11)));
         this.panel1.setLayout(null);

         // ---- rdoDebito ----
         this.rdoDebito.setText("Débito");
         this.panel1.add(this.rdoDebito);
         // The buttons are added in the order Débito, Crédito, Ambos, but their x positions (66,
         // 124, 7) show Ambos first on screen; the focus order set at the end follows the
         // on-screen order.
         this.rdoDebito.setBounds(66, 15, this.rdoDebito.getPreferredSize().width, 15);

         // ---- rdoCredito ----
         this.rdoCredito.setText("Crédito");
         this.panel1.add(this.rdoCredito);
         this.rdoCredito.setBounds(124, 15, this.rdoCredito.getPreferredSize().width, 15);

         // ---- rdoAmbos ----
         this.rdoAmbos.setText("Ambos");
         this.rdoAmbos.setSelectDefault(true);
         // Ambos starts selected, so a report printed without touching these buttons is sent class
         // code 2.
         this.rdoAmbos.setSelected(true);
         this.panel1.add(this.rdoAmbos);
         this.rdoAmbos.setBounds(7, 15, this.rdoAmbos.getPreferredSize().width, 15);

         {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.panel1.getComponentCount(); i++) {
               Rectangle bounds = this.panel1.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel1.setMinimumSize(preferredSize);
            this.panel1.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(this.panel1);
      // Sits below the Da10 and date panels, which end at y 71 + 69 = 140.
      this.panel1.setBounds(3, 142, 186, 38);

      {
         // Same edge-plus-insets rule applied to the content pane: widest edges are 3 + 508 = 511
         // and 369 + 142 = 511, lowest is 142 + 38 = 180, so the preferred size is 511 by 180 plus
         // the right and bottom insets.
         Dimension preferredSize = new Dimension();
         for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
      // pack must follow the preferred size computation above, otherwise a null-layout content
      // pane gives the window no useful size.
      this.pack();
      // Centred on the owner only after pack, so the final window size is already known.
      this.setLocationRelativeTo(this.getOwner());

      // Agrupando os radioButton's
      ButtonGroup group = new ButtonGroup();
      // The group lets only one of the three buttons be selected at a time; executaImprimir tests
      // Débito, then Crédito, and treats anything else as Ambos.
      group.add(this.rdoDebito);
      group.add(this.rdoCredito);
      group.add(this.rdoAmbos);

      // =======================================================================
      //
      // Controle Navegação
      // =======================================================================
      this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
      // The navigation field is bound to the "ab20codigo" column and the name label to "ab20nome";
      // the final pair below uses the same columns.
      this.controleAb20Ini.adicionaComponente(this.nvgAb20I, "ab20codigo");
      this.controleAb20Ini.adicionaComponente(this.lblAb20nomeI, "ab20nome");

      this.controleAb20Fin = new ControleDeNavegacao(Ab20.class);
      this.controleAb20Fin.adicionaComponente(this.nvgAb20F, "ab20codigo");
      this.controleAb20Fin.adicionaComponente(this.lblAb20nomeF, "ab20nome");

      // The column specs use the form "field;header". Passing both controls ties the single button
      // list to the initial and the final range fields.
      this.btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {
         "ab20codigo;Código", "ab20nome;Nome" },
         this.controleAb20Ini, this.controleAb20Fin);
      // =======================================================================
      this.controleDa10Ini = new ControleDeNavegacao(Da10.class);
      // Same binding pattern as Ab20, using the "da10codigo" and "da10nome" columns.
      this.controleDa10Ini.adicionaComponente(this.nvgDa10codigoIni, "da10codigo");
      this.controleDa10Ini.adicionaComponente(this.lblDa10nomeIni, "da10nome");

      this.controleDa10Fin = new ControleDeNavegacao(Da10.class);
      this.controleDa10Fin.adicionaComponente(this.nvgDa10codigoFin, "da10codigo");
      this.controleDa10Fin.adicionaComponente(this.lblDa10nomeFin, "da10nome");

      this.btlDa10.configurarButtonList(this, "Contas Correntes", new String[] {
         "da10codigo;Código", "da10nome;Nome" },
         this.controleDa10Ini, this.controleDa10Fin);

      // =======================================================================
      super.setComponenteFocoInicial(this.nvgAb20I); // Guia de Entrada da tela
      // Focus runs through both Ab20 fields, both Da10 fields, both dates, then Ambos, Débito and
      // Crédito, matching their on-screen positions.
      super.setFocusOrder(this.nvgAb20I, this.nvgAb20F, this.nvgDa10codigoIni, this.nvgDa10codigoFin,
         this.txtDataIni, this.txtDataFim, this.rdoAmbos, this.rdoDebito, this.rdoCredito);
      // =======================================================================

   }// fim do initComponents

   // #########################################################################
   // ###************************* M:METODOS *******************************###
   // #########################################################################
   // ---------------------------------------------------------------------------
   // @ - (0) * Executar no windowLoad

   @Override
   protected void windowLoad() {
   // ----------------------------
      ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fin);
      // Same call as for the Ab20 pair just above, made for the Da10 controls each time the window
      // loads rather than in the constructor.
      ControleDeNavegacao.inicialFinal(this.controleDa10Ini, this.controleDa10Fin);

   }// -- fim do método --**********------ windowLoad ---------------------------

   // ---------------------------------------------------------------------------
   // @ - Imprimir

   @Override
   protected void executaImprimir() throws Exception {
   // ---------------------------------------------------------------------------

      super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

      // TITULO_RELATORIO is added before the thread starts, so getParametros inside execucao
      // already includes it. The "Aguarde..." text and the true flag go straight to
      // MultitecSwingThread; iniciaExecucao at the end starts the run.
      new MultitecSwingThread("Aguarde...", true) {
         @Override
         public boolean execucao() throws Exception, ThreadCanceladaException {
            // A fresh BO is taken from the factory on every print, and this thread's control
            // object is handed to it before the query runs.
            SCF2303BO scf2303BO = ProcessoMultitec.factory.getSCF2303BO();
            // Arguments in order: Ab20 range condition, Da10 range condition, start and end dates,
            // class code, parameters. The class code is 0 for Débito, 1 for Crédito, otherwise 2;
            // with the default Ambos selection the BO gets 2. The returned data is stored in the
            // outer class's print field.
            scf2303BO.setControleThread(this.getControleThread());

            // Relatório
            SCF2303.this.print = scf2303BO.getDadosRelatorio(
               SCF2303.this.btlAb20.getWhereInicialFinal(),
               SCF2303.this.btlDa10.getWhereInicialFinal(), SCF2303.this.txtDataIni
                  .getValorDate(), SCF2303.this.txtDataFim.getValorDate(),
               SCF2303.this.rdoDebito.isSelected()
                  ? 0
                  : (SCF2303.this.rdoCredito.isSelected()
                     ? 1
                     : 2), SCF2303.this.getParametros());

            // Returns true once print has been assigned; any exception from the BO propagates out
            // of execucao instead.
            return true;
         }
      }.iniciaExecucao();

   }// -- fim do método --*********------ executaImprimir() --------------------

   // #########################################################################
   // ###**************************** G:GET'S *******************************###
   // #########################################################################

   public ButtonList getBtlAb20() {
   // -----------------------------
      return btlAb20;
   }

   /**
    * Returns the "Classe" panel that holds the three radio buttons.
    */
   public Panel getPanel1() {
   // ------------------------
      return panel1;
   }

   /**
    * Its selection makes executaImprimir send class code 0.
    */
   public RadioButton getRdoDebito() {
   // ---------------------------------
      return rdoDebito;
   }

   /**
    * Its selection, when Débito is not selected, makes executaImprimir send class code 1.
    */
   public RadioButton getRdoCredito() {
   // ----------------------------------
      return rdoCredito;
   }

   /**
    * Selected by default; when neither of the other two is selected the class code sent is 2.
    */
   public RadioButton getRdoAmbos() {
   // --------------------------------
      return rdoAmbos;
   }

   /**
    * Returns the button list whose getWhereInicialFinal supplies the Da10 range condition to the
    * report.
    */
   public ButtonList getBtlDa10() {
   // -----------------------------
      return btlDa10;
   }

   /**
    * Returns the control bound to nvgAb20F and lblAb20nomeF.
    */
   public ControleDeNavegacao getControleAb20Fin() {
   // -----------------------------------------------
      return controleAb20Fin;
   }

   /**
    * Returns the control bound to nvgAb20I and lblAb20nomeI.
    */
   public ControleDeNavegacao getControleAb20Ini() {
   // -----------------------------------------------
      return controleAb20Ini;
   }

   /**
    * Returns the control bound to nvgDa10codigoFin and lblDa10nomeFin.
    */
   public ControleDeNavegacao getControleDa10Fin() {
   // -----------------------------------------------
      return controleDa10Fin;
   }

   /**
    * Returns the control bound to nvgDa10codigoIni and lblDa10nomeIni.
    */
   public ControleDeNavegacao getControleDa10Ini() {
   // -----------------------------------------------
      return controleDa10Ini;
   }

   public Label getLabelAb20codigoFin() {
   // -----------------------------------
      return labelAb20codigoFin;
   }

   public Label getLabelAb20codigoIni() {
   // -----------------------------------
      return labelAb20codigoIni;
   }

   public Label getLabelDa10codigoFin() {
   // -----------------------------------
      return labelDa10codigoFin;
   }

   public Label getLabelDa10codigoIni() {
   // -----------------------------------
      return labelDa10codigoIni;
   }

   public Label getLblAb20nomeF() {
   // ------------------------------
      return lblAb20nomeF;
   }

   public Label getLblAb20nomeI() {
   // ------------------------------
      return lblAb20nomeI;
   }

   public Label getLblaFim() {
   // -------------------------
      return lblaFim;
   }

   public Label getLblaIni() {
   // -------------------------
      return lblaIni;
   }

   public Label getLblDa10nomeFin() {
   // --------------------------------
      return lblDa10nomeFin;
   }

   public Label getLblDa10nomeIni() {
   // --------------------------------
      return lblDa10nomeIni;
   }

   /**
    * Final Ab20 code field, limited to 7 characters.
    */
   public TextFieldNavegacao getNvgAb20F() {
   // ---------------------------------------
      return nvgAb20F;
   }

   /**
    * Initial Ab20 code field; it receives focus first when the screen opens.
    */
   public TextFieldNavegacao getNvgAb20I() {
   // ---------------------------------------
      return nvgAb20I;
   }

   /**
    * Final Da10 code field, limited to 4 characters.
    */
   public TextFieldNavegacao getNvgDa10codigoFin() {
   // -----------------------------------------------
      return nvgDa10codigoFin;
   }

   /**
    * Initial Da10 code field, limited to 4 characters.
    */
   public TextFieldNavegacao getNvgDa10codigoIni() {
   // -----------------------------------------------
      return nvgDa10codigoIni;
   }

   public Panel getPnlControleAb20() {
   // --------------------------------
      return pnlControleAb20;
   }

   public Panel getPnlControleDa10() {
   // --------------------------------
      return pnlControleDa10;
   }

   public Panel getPnlData() {
   // ------------------------
      return pnlData;
   }

   /**
    * End-date field, defaulting to 31/12/2099; its getValorDate value is the report's upper date
    * bound.
    */
   public TextFieldData getTxtDataFim() {
   // -------------------------------------
      return txtDataFim;
   }

   /**
    * Start-date field, defaulting to 01/01/1900; its getValorDate value is the report's lower date
    * bound.
    */
   public TextFieldData getTxtDataIni() {
   // -------------------------------------
      return txtDataIni;
   }

}
