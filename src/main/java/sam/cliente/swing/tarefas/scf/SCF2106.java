/*
 * Builds a report-parameter dialog on top of TelaRelatorio and hands the user's choices to
 * SCF2106BO to produce a summary of documents either receivable/received or payable/paid. The
 * constructor runs initComponents, which places every widget at fixed pixel positions, groups the
 * radio buttons, and binds three initial/final code-field pairs to ControleDeNavegacao objects and
 * their ButtonList pickers. windowLoad then calls ControleDeNavegacao.inicialFinal once for each
 * pair. executaImprimir first adds the shared report parameters, then starts a MultitecSwingThread
 * whose execucao reads every field and radio button and stores the BO result in print. Clicking
 * the Classe radio buttons rewrites the report-name text so that it follows the selected class.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2106BO;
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
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab80;

/*
 * Relatorio resumo dos Documentos a Receber e Recebidos ou a Pagar e Pagos.
 */
public class SCF2106 extends TelaRelatorio{


   /**
    * Bordered "Natureza" panel holding the Ab40 initial/final code fields, their description
    * labels and btlAb40. It uses a null layout, so each child is placed by hand.
    */
   private Panel pnlControleAb40;
   private Label labelAb40codigoIni;
   /**
    * Initial Ab40 code field, limited to 9 characters. controleAb40Ini binds it to the
    * "ab40codigo" property.
    */
   private TextFieldNavegacao nvgAb40I;
   private Label lblAb40nomeI;
   private Label labelAb40codigoFin;
   private TextFieldNavegacao nvgAb40F;
   private Label lblAb40nomeF;
   /**
    * Picker shared by the Ab40 initial and final controls. Its getWhereInicialFinal() is the Ab40
    * filter that executaImprimir passes to the BO.
    */
   private ButtonList btlAb40;
   private Panel panel9;
   /**
    * Initial Ab15 code field, limited to 5 characters and sitting inside panel9 under the
    * "Documentos" border.
    */
   private TextFieldNavegacao nvgAb15I;
   private Label lblAb15DescrI;
   private ButtonList btlAb15;
   private TextFieldNavegacao nvgAb15F;
   private Label lblAb15DescrF;
   /**
    * Static "Inicial" and "Final" captions for the Ab15 rows in panel9.
    */
   private Label  label2, label3;
   private Panel pnlDatas2;
   private Label lblDa02DtVctoIni2;
   private Label lblDa02DtVctoFim2;
   /**
    * Start of the emission-date range. It defaults to a very early date so the filter does not
    * narrow anything until the user edits it.
    */
   private TextFieldData txtDtEmisIni;
   private TextFieldData txtDtEmisFim;
   private Panel pnlDatas;
   private Label lblDa02DtVctoIni;
   /**
    * Start of the due-date range, shown in pnlDatas under the "Vencimento" border.
    */
   private TextFieldData txtDtVctoIni;
   private Label lblDa02DtVctoFim;
   private TextFieldData txtDtVctoFin;
   private Panel panel5;
   private Panel panel6;
   /**
    * Its isSelected() is sent to the BO as the real-versus-nominal due-date flag. When
    * rdoVctoNominal is chosen, the BO receives false.
    */
   private RadioButton rdoVctoReal;
   private RadioButton rdoVctoNominal;
   private Panel panel8;
   /**
    * Previsão, Real and Real e Previsão form one exclusive group. executaImprimir encodes the
    * choice as one int: Real is 0, Previsão is 1, and anything else is 2.
    */
   private RadioButton rdoPrevisao;
   private RadioButton rdoReal;
   private RadioButton rdoRealPrev;
   private Panel panel7;
   /**
    * Selected by default. Its isSelected() is the last positional boolean given to the BO:
    * abbreviated entity name when true, full name when false.
    */
   private RadioButton rdoNA;
   private RadioButton rdoNome;
   private Panel pnlDatas3;
   private Label lblDa02DtVctoIni4;
   private TextFieldData txtDtLctoIni;
   private Label lblDa02DtVctoFim4;
   private TextFieldData txtDtLctoFin;
   private Panel panel3;
   /**
    * Default class. Its isSelected() is the BO's first argument and also picks the report title in
    * tituloRelatorio.
    */
   private RadioButton rdoReceber;
   private RadioButton rdoPagar;
   private Panel pnlControleAa80;
   private Label labelAb80codigoIni;
   private TextFieldNavegacao nvgAb80I;
   private Label labelAb80codigoFin;
   private TextFieldNavegacao nvgAb80F;
   private Label lblAa80naI;
   private Label lblAa80naF;
   private ButtonList btlAb80;
   private Panel pnlPgto;
   private Label lblDa02DtVctoIni3;
   private Label lblDa02DtVctoFim3;
   private TextFieldData txtDtPgtoIni;
   private TextFieldData txtDtPgtoFim;
   /**
    * Baixa and Pagamento share buttonGroup4. Only rdoPagamento.isSelected() is read, both for the
    * ISPAGAMENTO parameter and for the BO argument placed before the payment-date range.
    */
   private RadioButton rdoBaixa;
   private RadioButton rdoPagamento;
   /**
    * Six navigation controls, one initial and one final for each of Ab80, Ab15 and Ab40. They are
    * created in initComponents, so they are null until that method has run.
    */
   private ControleDeNavegacao controleAb80Ini;
   private ControleDeNavegacao controleAb80Fin;
   private ControleDeNavegacao controleAb15Ini;
   private ControleDeNavegacao controleAb15Fin;
   private ControleDeNavegacao controleAb40Ini;
   private ControleDeNavegacao controleAb40Fin;

   /**
    * SCF2106 - Resumo dos documentos a receber e recebidos.
    */
	public SCF2106(Frame frame) {
		// The superclass must be built first, because setTitle, getContentPane and
		// getTxtNomeRelatorio all rely on the TelaRelatorio frame.
		super(frame);
		setTitle("SCF2106 - Resumo dos Documentos por Natureza e Entidade");
		initComponents();
		// Runs after initComponents and writes the same text that tituloRelatorio writes for the
		// default rdoReceber selection, so the title and the radio state agree from the start.
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos");
	}

	/**
	 * Creates every component, lays the components out with absolute bounds, sizes and centres the
	 * window, and then wires button groups, navigation controls and focus order. The grouping and
	 * wiring steps need the components to exist already, so they come last.
	 */
	protected void initComponents() {
      pnlControleAb40 = new Panel();
      labelAb40codigoIni = new Label();
      nvgAb40I = new TextFieldNavegacao();
      lblAb40nomeI = new Label();
      labelAb40codigoFin = new Label();
      nvgAb40F = new TextFieldNavegacao();
      lblAb40nomeF = new Label();
      btlAb40 = new ButtonList();
      panel9 = new Panel();
      nvgAb15I = new TextFieldNavegacao();
      lblAb15DescrI = new Label();
      btlAb15 = new ButtonList();
      nvgAb15F = new TextFieldNavegacao();
      lblAb15DescrF = new Label();
      label2 = new Label();
      label3 = new Label();
      pnlDatas2 = new Panel();
      lblDa02DtVctoIni2 = new Label();
      lblDa02DtVctoFim2 = new Label();
      txtDtEmisIni = new TextFieldData();
      txtDtEmisFim = new TextFieldData();
      pnlDatas = new Panel();
      lblDa02DtVctoIni = new Label();
      txtDtVctoIni = new TextFieldData();
      lblDa02DtVctoFim = new Label();
      txtDtVctoFin = new TextFieldData();
      panel5 = new Panel();
      panel6 = new Panel();
      rdoVctoReal = new RadioButton();
      rdoVctoNominal = new RadioButton();
      panel8 = new Panel();
      rdoPrevisao = new RadioButton();
      rdoReal = new RadioButton();
      rdoRealPrev = new RadioButton();
      panel7 = new Panel();
      rdoNA = new RadioButton();
      rdoNome = new RadioButton();
      pnlDatas3 = new Panel();
      lblDa02DtVctoIni4 = new Label();
      txtDtLctoIni = new TextFieldData();
      lblDa02DtVctoFim4 = new Label();
      txtDtLctoFin = new TextFieldData();
      panel3 = new Panel();
      rdoReceber = new RadioButton();
      rdoPagar = new RadioButton();
      pnlControleAa80 = new Panel();
      labelAb80codigoIni = new Label();
      nvgAb80I = new TextFieldNavegacao();
      labelAb80codigoFin = new Label();
      nvgAb80F = new TextFieldNavegacao();
      lblAa80naI = new Label();
      lblAa80naF = new Label();
      btlAb80 = new ButtonList();
      pnlPgto = new Panel();
      lblDa02DtVctoIni3 = new Label();
      lblDa02DtVctoFim3 = new Label();
      txtDtPgtoIni = new TextFieldData();
      txtDtPgtoFim = new TextFieldData();
      rdoBaixa = new RadioButton();
      rdoPagamento = new RadioButton();

      //======== this ========
      Container contentPane = getContentPane();
      // With a null layout the content pane never positions its children. Any component added here
      // without a setBounds call keeps a zero size and stays invisible.
      contentPane.setLayout(null);

      //======== pnlControleAb40 ========
      {
         pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP));
         pnlControleAb40.setLayout(null);

         //---- labelAb40codigoIni ----
         labelAb40codigoIni.setText("Inicial");
         pnlControleAb40.add(labelAb40codigoIni);
         // The label is placed at a fixed point and given its own preferred size, so its width
         // follows the caption text.
         labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));

         //---- nvgAb40I ----
         nvgAb40I.setMaxLength(9);
         pnlControleAb40.add(nvgAb40I);
         // The height comes from the field's preferred height, while x, y and width are fixed.
         // This lines it up with lblAb40nomeI, which starts at x 133 just past this field's right
         // edge at 38 + 92 = 130.
         nvgAb40I.setBounds(38, 15, 92, nvgAb40I.getPreferredSize().height);

         //---- lblAb40nomeI ----
         lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAb40.add(lblAb40nomeI);
         // The lowered bevel marks this as a read-only display. controleAb40Ini binds it to
         // "ab40nome", so the description appears here next to the initial code.
         lblAb40nomeI.setBounds(133, 15, 222, 20);

         //---- labelAb40codigoFin ----
         labelAb40codigoFin.setText("Final");
         pnlControleAb40.add(labelAb40codigoFin);
         labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb40codigoFin.getPreferredSize()));

         //---- nvgAb40F ----
         nvgAb40F.setMaxLength(9);
         pnlControleAb40.add(nvgAb40F);
         nvgAb40F.setBounds(38, 38, 92, nvgAb40F.getPreferredSize().height);

         //---- lblAb40nomeF ----
         lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAb40.add(lblAb40nomeF);
         lblAb40nomeF.setBounds(133, 38, 222, 20);
         // btlAb40 is vertically centred between the two rows. It spans y 20 to 51, while the rows
         // run from y 15 to 58.
         pnlControleAb40.add(btlAb40);
         btlAb40.setBounds(359, 20, 40, 31);

         {
           // Preferred size is the farthest right and bottom edge of any child, plus the right and
           // bottom insets. Left and top insets are not added, because child coordinates already
           // count from the panel's origin. Here btlAb40 gives width 359 + 40 = 399 before the
           // right inset. The same block is repeated for every panel below.
           Dimension preferredSize = new Dimension();
           for(int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
             Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
             preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
             preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
           }
           Insets insets = pnlControleAb40.getInsets();
           preferredSize.width += insets.right;
           preferredSize.height += insets.bottom;
           // Minimum size is set equal to preferred, so a layout that honours minimum size cannot
           // shrink the panel below its content.
           pnlControleAb40.setMinimumSize(preferredSize);
           pnlControleAb40.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlControleAb40);
      // Because the content pane has a null layout, these explicit bounds, not the computed
      // preferred size, decide where the panel sits and how big it is on screen.
      pnlControleAb40.setBounds(158, 2, 407, 65);

      //======== panel9 ========
      {
         panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
         panel9.setLayout(null);

         //---- nvgAb15I ----
         nvgAb15I.setMaxLength(5);
         panel9.add(nvgAb15I);
         // Unlike the Ab40 and Ab80 code fields, both Ab15 fields use a fixed height of 20 instead
         // of their preferred height.
         nvgAb15I.setBounds(38, 15, 67, 20);

         //---- lblAb15DescrI ----
         lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel9.add(lblAb15DescrI);
         lblAb15DescrI.setBounds(107, 15, 248, 20);
         panel9.add(btlAb15);
         // Sits at y 21 to 52, between the initial row (y 15) and the final row (y 37 to 57).
         btlAb15.setBounds(359, 21, 40, 31);

         //---- nvgAb15F ----
         nvgAb15F.setMaxLength(5);
         panel9.add(nvgAb15F);
         nvgAb15F.setBounds(38, 37, 67, 20);

         //---- lblAb15DescrF ----
         lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel9.add(lblAb15DescrF);
         lblAb15DescrF.setBounds(107, 37, 248, 20);

         //---- label2 ----
         label2.setText("Inicial");
         panel9.add(label2);
         label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

         //---- label3 ----
         label3.setText("Final");
         panel9.add(label3);
         label3.setBounds(new Rectangle(new Point(7, 43), label3.getPreferredSize()));

         {
           Dimension preferredSize = new Dimension();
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
      contentPane.add(panel9);
      // Stacked under the entities panel, which starts at y 66 and is 65 high, so this panel
      // begins at 66 + 65 = 131.
      panel9.setBounds(158, 131, 407, 62);

      //======== pnlDatas2 ========
      {
         pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
         pnlDatas2.setLayout(null);

         //---- lblDa02DtVctoIni2 ----
         lblDa02DtVctoIni2.setText("Inicial");
         // Caption in the "Emissão" panel. The lblDa02DtVcto* labels are reused as
         // "Inicial"/"Final" captions across several date panels.
         pnlDatas2.add(lblDa02DtVctoIni2);
         lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni2.getPreferredSize()));

         //---- lblDa02DtVctoFim2 ----
         lblDa02DtVctoFim2.setText("Final");
         pnlDatas2.add(lblDa02DtVctoFim2);
         lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim2.getPreferredSize()));

         //---- txtDtEmisIni ----
         txtDtEmisIni.setText("01/01/1900");
         pnlDatas2.add(txtDtEmisIni);
         // Emission fields use a fixed height of 20. The due-date and launch-date fields use their
         // preferred height instead.
         txtDtEmisIni.setBounds(36, 16, 100, 20);

         //---- txtDtEmisFim ----
         txtDtEmisFim.setText("31/12/2099");
         pnlDatas2.add(txtDtEmisFim);
         // The end default is a far-future date, so together with the start default the emission
         // range covers all documents.
         txtDtEmisFim.setBounds(36, 42, 100, 20);

         {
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
      contentPane.add(pnlDatas2);
      // Middle column of the date row. Lançamento is at x 3, Emissão at 143 and Vencimento at 283,
      // all 142 wide and 71 high.
      pnlDatas2.setBounds(143, 194, 142, 71);

      //======== pnlDatas ========
      {
         pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
         pnlDatas.setLayout(null);

         //---- lblDa02DtVctoIni ----
         lblDa02DtVctoIni.setText("Inicial");
         pnlDatas.add(lblDa02DtVctoIni);
         lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

         //---- txtDtVctoIni ----
         txtDtVctoIni.setText("01/01/1900");
         pnlDatas.add(txtDtVctoIni);
         // Both due-date texts are passed to the BO through getValorDate(), so the string typed
         // here is what becomes the date filter.
         txtDtVctoIni.setBounds(36, 16, 100, txtDtVctoIni.getPreferredSize().height);

         //---- lblDa02DtVctoFim ----
         lblDa02DtVctoFim.setText("Final");
         pnlDatas.add(lblDa02DtVctoFim);
         lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

         //---- txtDtVctoFin ----
         txtDtVctoFin.setText("31/12/2099");
         pnlDatas.add(txtDtVctoFin);
         txtDtVctoFin.setBounds(36, 42, 100, txtDtVctoFin.getPreferredSize().height);

         {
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
      contentPane.add(pnlDatas);
      // Third column of the date row. pnlPgto follows it at x 425.
      pnlDatas.setBounds(283, 194, 142, 71);

      //======== panel5 ========
      {
         // Holds three nested option panels: due-date kind, real/forecast mode and entity name
         // format.
         panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP));
         panel5.setLayout(null);

         //======== panel6 ========
         {
            panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
            panel6.setLayout(null);

            //---- rdoVctoReal ----
            rdoVctoReal.setText("Real");
            rdoVctoReal.setSelected(true);
            // setSelectDefault comes from the project's RadioButton. It is called on the initially
            // selected button of each group: rdoVctoReal, rdoRealPrev, rdoNA, rdoReceber and
            // rdoPagamento.
            rdoVctoReal.setSelectDefault(true);
            panel6.add(rdoVctoReal);
            rdoVctoReal.setBounds(new Rectangle(new Point(8, 17), rdoVctoReal.getPreferredSize()));

            //---- rdoVctoNominal ----
            rdoVctoNominal.setText("Nominal");
            panel6.add(rdoVctoNominal);
            rdoVctoNominal.setBounds(new Rectangle(new Point(70, 17), rdoVctoNominal.getPreferredSize()));

            {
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
         panel5.add(panel6);
         // The child's bounds are relative to panel5, whose own content pane position is set after
         // all three children are added.
         panel6.setBounds(7, 18, 143, 42);

         //======== panel8 ========
         {
            // Empty-titled border, so the panel shows a frame with no caption.
            panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
            panel8.setLayout(null);

            //---- rdoPrevisao ----
            rdoPrevisao.setText("Previs\u00e3o");
            panel8.add(rdoPrevisao);
            // Visual order differs from creation order. Real e Previsão is at x 5, Previsão at 130
            // and Real at 225. The height is fixed at 16 so all three fit in a 33-pixel-high
            // panel.
            rdoPrevisao.setBounds(130,10,rdoPrevisao.getPreferredSize().width,16);

            //---- rdoReal ----
            rdoReal.setText("Real");
            panel8.add(rdoReal);
            rdoReal.setBounds(225,10,rdoReal.getPreferredSize().width,16);

            //---- rdoRealPrev ----
            rdoRealPrev.setText("Real e Previsão");
            rdoRealPrev.setSelected(true);
            rdoRealPrev.setSelectDefault(true);
            panel8.add(rdoRealPrev);
            // Default choice of this group. In executaImprimir it matches neither the rdoReal nor
            // the rdoPrevisao test, so it maps to 2.
            rdoRealPrev.setBounds(5,10,rdoRealPrev.getPreferredSize().width,16);

            {
              Dimension preferredSize = new Dimension();
              for(int i = 0; i < panel8.getComponentCount(); i++) {
                Rectangle bounds = panel8.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
              }
              Insets insets = panel8.getInsets();
              preferredSize.width += insets.right;
              preferredSize.height += insets.bottom;
              panel8.setMinimumSize(preferredSize);
              panel8.setPreferredSize(preferredSize);
            }
         }
         panel5.add(panel8);
         // Placed beside panel6 at x 152. The 283-pixel width ends at 435, just before panel7 at
         // 440.
         panel8.setBounds(152, 25, 283, 33);

         //======== panel7 ========
         {
            panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
            panel7.setLayout(null);

            //---- rdoNA ----
            rdoNA.setText("Nome abreviado");
            rdoNA.setSelected(true);
            rdoNA.setSelectDefault(true);
            panel7.add(rdoNA);
            // The two name options are stacked vertically, at y 14 and 33, and not side by side.
            rdoNA.setBounds(new Rectangle(new Point(10, 14), rdoNA.getPreferredSize()));

            //---- rdoNome ----
            rdoNome.setText("Nome completo");
            panel7.add(rdoNome);
            rdoNome.setBounds(new Rectangle(new Point(10, 33), rdoNome.getPreferredSize()));

            {
              Dimension preferredSize = new Dimension();
              for(int i = 0; i < panel7.getComponentCount(); i++) {
                Rectangle bounds = panel7.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
              }
              Insets insets = panel7.getInsets();
              preferredSize.width += insets.right;
              preferredSize.height += insets.bottom;
              panel7.setMinimumSize(preferredSize);
              panel7.setPreferredSize(preferredSize);
            }
         }
         panel5.add(panel7);
         // Right edge 440 + 114 = 554 stays inside panel5's 562-pixel width.
         panel7.setBounds(440, 8, 114, 56);

         {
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
      contentPane.add(panel5);
      // Spans the full dialog width at y 267, under the date row, which ends at 194 + 71 = 265.
      panel5.setBounds(3, 267, 562, 67);

      //======== pnlDatas3 ========
      {
         pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
         pnlDatas3.setLayout(null);

         //---- lblDa02DtVctoIni4 ----
         lblDa02DtVctoIni4.setText("Inicial");
         pnlDatas3.add(lblDa02DtVctoIni4);
         lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni4.getPreferredSize()));

         //---- txtDtLctoIni ----
         txtDtLctoIni.setText("01/01/1900");
         pnlDatas3.add(txtDtLctoIni);
         txtDtLctoIni.setBounds(35, 17, 100, txtDtLctoIni.getPreferredSize().height);

         //---- lblDa02DtVctoFim4 ----
         lblDa02DtVctoFim4.setText("Final");
         pnlDatas3.add(lblDa02DtVctoFim4);
         lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(6, 49), lblDa02DtVctoFim4.getPreferredSize()));

         //---- txtDtLctoFin ----
         txtDtLctoFin.setText("31/12/2099");
         pnlDatas3.add(txtDtLctoFin);
         txtDtLctoFin.setBounds(35, 43, 100, txtDtLctoFin.getPreferredSize().height);

         {
           Dimension preferredSize = new Dimension();
           for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
             Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
             preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
             preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
           }
           Insets insets = pnlDatas3.getInsets();
           preferredSize.width += insets.right;
           preferredSize.height += insets.bottom;
           pnlDatas3.setMinimumSize(preferredSize);
           pnlDatas3.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlDatas3);
      pnlDatas3.setBounds(3, 194, 142, 71);

      //======== panel3 ========
      {
         panel3.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
         panel3.setLayout(null);

         //---- rdoReceber ----
         rdoReceber.setText("A receber e recebidos");
         rdoReceber.setSelected(true);
         rdoReceber.setSelectDefault(true);
         // A listener is needed on each Classe radio. When one button is clicked, the other is
         // deselected by the group without firing its own action event, so each button must
         // refresh the title itself.
         rdoReceber.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               rdoReceberActionPerformed(e);
            }
         });
         panel3.add(rdoReceber);
         // Fixed size of 124 by 18 for both Classe options, stacked at y 13 and 31.
         rdoReceber.setBounds(11, 13, 124, 18);

         //---- rdoPagar ----
         rdoPagar.setText("A pagar e pagos");
         // Same handler path as rdoReceber. Both end in tituloRelatorio, which reads the current
         // selection instead of relying on which button fired.
         rdoPagar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               rdoPagarActionPerformed(e);
            }
         });
         panel3.add(rdoPagar);
         rdoPagar.setBounds(11, 31, 124, 18);

         {
           Dimension preferredSize = new Dimension();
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
      // Top-left corner of the dialog, to the left of the Natureza panel at x 158.
      panel3.setBounds(3, 2, 154, 54);

      //======== pnlControleAa80 ========
      {
         pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
         pnlControleAa80.setLayout(null);

         //---- labelAb80codigoIni ----
         labelAb80codigoIni.setText("Inicial");
         pnlControleAa80.add(labelAb80codigoIni);
         labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

         //---- nvgAb80I ----
         nvgAb80I.setMaxLength(10);
         pnlControleAa80.add(nvgAb80I);
         // Entity code fields take 10 characters and are 99 wide. The name labels start at x 141,
         // just past 40 + 99 = 139.
         nvgAb80I.setBounds(40, 14, 99, nvgAb80I.getPreferredSize().height);

         //---- labelAb80codigoFin ----
         labelAb80codigoFin.setText("Final");
         pnlControleAa80.add(labelAb80codigoFin);
         labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin.getPreferredSize()));

         //---- nvgAb80F ----
         nvgAb80F.setMaxLength(10);
         pnlControleAa80.add(nvgAb80F);
         nvgAb80F.setBounds(40, 37, 99, nvgAb80F.getPreferredSize().height);

         //---- lblAa80naI ----
         lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa80.add(lblAa80naI);
         // The lowered bevel marks it read-only. controleAb80Ini fills it from the "aa80na"
         // property.
         lblAa80naI.setBounds(141, 14, 214, 20);

         //---- lblAa80naF ----
         lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa80.add(lblAa80naF);
         lblAa80naF.setBounds(141, 37, 214, 20);
         pnlControleAa80.add(btlAb80);
         // The picker column is at x 360 here against 359 in the other two navigation panels, so
         // the three ButtonLists are not exactly aligned.
         btlAb80.setBounds(360, 20, 40, 31);

         {
           Dimension preferredSize = new Dimension();
           for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
             Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
             preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
             preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
           }
           Insets insets = pnlControleAa80.getInsets();
           preferredSize.width += insets.right;
           preferredSize.height += insets.bottom;
           pnlControleAa80.setMinimumSize(preferredSize);
           pnlControleAa80.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlControleAa80);
      // Middle of the right-hand stack: Natureza at y 2, Entidades at 66, Documentos at 131.
      pnlControleAa80.setBounds(158, 66, 407, 65);

      //======== pnlPgto ========
      {
         pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
         pnlPgto.setLayout(null);

         //---- lblDa02DtVctoIni3 ----
         lblDa02DtVctoIni3.setText("Inicial");
         pnlPgto.add(lblDa02DtVctoIni3);
         lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 25), lblDa02DtVctoIni3.getPreferredSize()));

         //---- lblDa02DtVctoFim3 ----
         lblDa02DtVctoFim3.setText("Final");
         pnlPgto.add(lblDa02DtVctoFim3);
         lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 47), lblDa02DtVctoFim3.getPreferredSize()));

         //---- txtDtPgtoIni ----
         txtDtPgtoIni.setText("01/01/1900");
         pnlPgto.add(txtDtPgtoIni);
         txtDtPgtoIni.setBounds(34, 19, 100, 20);

         //---- txtDtPgtoFim ----
         txtDtPgtoFim.setText("31/12/2099");
         pnlPgto.add(txtDtPgtoFim);
         txtDtPgtoFim.setBounds(34, 41, 100, 20);

         //---- rdoBaixa ----
         rdoBaixa.setText("Baixa");
         pnlPgto.add(rdoBaixa);
         // Baixa and Pagamento share the top strip of the panel, at y 3 with a fixed height of 15.
         // Pagamento is on the left at x 5, Baixa at x 93.
         rdoBaixa.setBounds(93,3,rdoBaixa.getPreferredSize().width,15);

         //---- rdoPagamento ----
         rdoPagamento.setText("Pagamento");
         rdoPagamento.setSelected(true);
         rdoPagamento.setSelectDefault(true);
         pnlPgto.add(rdoPagamento);
         // Default choice, so ISPAGAMENTO starts out true.
         rdoPagamento.setBounds(5,3,rdoPagamento.getPreferredSize().width,15);

         {
           Dimension preferredSize = new Dimension();
           for(int i = 0; i < pnlPgto.getComponentCount(); i++) {
             Rectangle bounds = pnlPgto.getComponent(i).getBounds();
             preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
             preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
           }
           Insets insets = pnlPgto.getInsets();
           preferredSize.width += insets.right;
           preferredSize.height += insets.bottom;
           pnlPgto.setMinimumSize(preferredSize);
           pnlPgto.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlPgto);
      // Right column of the date row, slightly taller offset (y 198) than its neighbours at 194.
      pnlPgto.setBounds(425, 198, 139, 65);

      {
        // The window's content size is derived from the children's bounds. panel5 and
        // pnlControleAb40 both reach x 565 (3 + 562 and 158 + 407), and panel5 reaches y 267 + 67
        // = 334, so the pane asks for about 565 by 334 plus its right and bottom insets.
        Dimension preferredSize = new Dimension();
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
      // pack() uses the preferred size set just above, so it has to run after that block.
      // setLocationRelativeTo runs afterwards so the centring uses the final window size.
      pack();
      setLocationRelativeTo(getOwner());

      // ---- buttonGroup ----
      ButtonGroup buttonGroup = new ButtonGroup();
      // The groups are built after setSelected(true) has already been called. Each group receives
      // exactly one preselected button, which ButtonGroup.add keeps as the group's selection.
      buttonGroup.add(rdoVctoReal);
      buttonGroup.add(rdoVctoNominal);

      // Three-way exclusive group. Only one of rdoReal and rdoPrevisao can be true, which keeps
      // the nested ternary in executaImprimir unambiguous.
      ButtonGroup buttonGroup1 = new ButtonGroup();
      buttonGroup1.add(rdoPrevisao);
      buttonGroup1.add(rdoReal);
      buttonGroup1.add(rdoRealPrev);

      ButtonGroup buttonGroup2 = new ButtonGroup();
      buttonGroup2.add(rdoNA);
      buttonGroup2.add(rdoNome);

      ButtonGroup buttonGroup3 = new ButtonGroup();
      // Keeps the Classe choice binary, so rdoReceber.isSelected() false always means the payable
      // class is chosen.
      buttonGroup3.add(rdoReceber);
      buttonGroup3.add(rdoPagar);

      ButtonGroup buttonGroup4 = new ButtonGroup();
      buttonGroup4.add(rdoBaixa);
      buttonGroup4.add(rdoPagamento);

      // Iniciliza menu de navegacao
      controleAb40Ini = new ControleDeNavegacao(Ab40.class);
      // Binds the code field to "ab40codigo" and the label to "ab40nome" on Ab40.class. The
      // initial row and the final row each get their own control, so the two ends of the range are
      // looked up separately.
      controleAb40Ini.adicionaComponente(nvgAb40I,"ab40codigo");
      controleAb40Ini.adicionaComponente(lblAb40nomeI,"ab40nome");

      controleAb40Fin = new ControleDeNavegacao(Ab40.class);
      controleAb40Fin.adicionaComponente(nvgAb40F,"ab40codigo");
      controleAb40Fin.adicionaComponente(lblAb40nomeF,"ab40nome");

      // The column spec strings follow a "property;header" pattern. Both controls are handed over
      // so one picker can serve both the initial and the final row.
      btlAb40.configurarButtonList(this,
        "Naturezas Financeiras",
        new String[]{"ab40codigo;Código","ab40nome;Nome"},
        controleAb40Ini, controleAb40Fin);

      // Navegacao do Docto.
      controleAb15Ini = new ControleDeNavegacao(Ab15.class);
      controleAb15Ini.adicionaComponente(nvgAb15I,"ab15codigo");
      controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");

      controleAb15Fin = new ControleDeNavegacao(Ab15.class);
      controleAb15Fin.adicionaComponente(nvgAb15F,"ab15codigo");
      controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");

      // Same setup for the Ab15 pair, with columns "ab15codigo" and "ab15nome" under the title
      // "Tipos de Documentos".
      btlAb15.configurarButtonList(this,
        "Tipos de Documentos",
        new String[]{"ab15codigo;Código","ab15nome;Nome"},
        controleAb15Ini,controleAb15Fin);

      // Navegacao Entidades
      controleAb80Ini = new ControleDeNavegacao(Ab80.class);
      // The Ab80 controls show "aa80na" rather than an "ab80" name property. The picker's second
      // column uses the same property, under the header "Nome Abreviado".
      controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
      controleAb80Ini.adicionaComponente(lblAa80naI,"aa80na");

      controleAb80Fin = new ControleDeNavegacao(Ab80.class);
      controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
      controleAb80Fin.adicionaComponente(lblAa80naF,"aa80na");

      btlAb80.configurarButtonList(this, "Entidades",
        new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"},
        controleAb80Ini,controleAb80Fin);

      // Focus starts on the default Classe radio. The setFocusOrder call that follows lists the
      // fields in the same order the BO receives their values, apart from the navigation pairs,
      // which reach it through the ButtonLists.
      super.setComponenteFocoInicial(rdoReceber);
      // Seta o foco
      super.setFocusOrder(
        rdoReceber, rdoPagar,             //Classe
        nvgAb40I, nvgAb40F,               //Natureza...
        nvgAb80I, nvgAb80F,               //Entidades...
        nvgAb15I, nvgAb15F,               //Tp.Docto...
        txtDtLctoIni, txtDtLctoFin,       //Data de lançamento
        txtDtEmisIni, txtDtEmisFim,       //Data de emissão
        txtDtVctoIni, txtDtVctoFin,       //Vencimento
        rdoPagamento, rdoBaixa,           //Pagamento ou Baixa.
        txtDtPgtoIni, txtDtPgtoFim,       //Data de Pagamento
        rdoVctoReal, rdoVctoNominal,      //Vcto. Real ou Nominal
        rdoRealPrev, rdoPrevisao, rdoReal,//Real ou Realeprevisao ou Previsao
        rdoNA, rdoNome);                  //Nome abreviado ou nome completo
	}

   /**
    * Runs when the window loads, after initComponents has created the controls. Each call gets the
    * initial and the final control of one pair, the same two objects handed to that pair's
    * ButtonList.
    */
   @Override
   protected void windowLoad()
   {
      ControleDeNavegacao.inicialFinal(controleAb40Ini,controleAb40Fin); //Naturezas
      ControleDeNavegacao.inicialFinal(controleAb80Ini,controleAb80Fin); //Entidades
      ControleDeNavegacao.inicialFinal(controleAb15Ini,controleAb15Fin); //Tp.Docto
   }

   /**
    * Parameters are added on the calling thread before the worker starts, so the getParametros()
    * call inside execucao already sees TITULO_RELATORIO, PERIODO and ISPAGAMENTO.
    */
   @Override
   protected void executaImprimir() throws Exception
   {
      // Parametros Comuns
      super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
      // The period caption uses only the launch-date fields, taken as raw text. The emission, due
      // and payment ranges filter the data but do not appear in this parameter.
      super.addParametro("PERIODO", "Período: "+txtDtLctoIni.getText() +" a "+ txtDtLctoFin.getText());
      // Sent as a Boolean. With the default selection it is true.
      super.addParametro("ISPAGAMENTO",rdoPagamento.isSelected());

      // Takes the wait message and a boolean flag. The BO work happens in execucao, and that
      // method is what the thread's setup and iniciaExecucao lead to.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
         public boolean execucao() throws Exception, ThreadCanceladaException {
            // A new BO is obtained from the process-wide factory on each run, so no BO state is
            // shared between report executions.
            SCF2106BO SCF2106bo = ProcessoMultitec.factory.getSCF2106BO();
            // Seta controle de thread na bo (permite cancelar a execucao)
            SCF2106bo.setControleThread(getControleThread());
            // Arguments are positional and must keep this order. With the defaults (Receber,
            // Vencimento Real, Pagamento, Real e Previsão, Nome abreviado) the booleans are true,
            // true, true, true, the int is 2, and the three where clauses come from the pickers.
            // Choosing Previsão instead gives rdoReal false and rdoPrevisao true, so the int
            // becomes 1.
            print = SCF2106bo.getDadosRelatorio(
               rdoReceber.isSelected(),
               btlAb40.getWhereInicialFinal(),
               btlAb15.getWhereInicialFinal(),
               btlAb80.getWhereInicialFinal(),
               rdoVctoReal.isSelected(),
               txtDtLctoIni.getValorDate(),
               txtDtLctoFin.getValorDate(),
               txtDtVctoIni.getValorDate(),
               txtDtVctoFin.getValorDate(),
               txtDtEmisIni.getValorDate(),
               txtDtEmisFim.getValorDate(),
               rdoPagamento.isSelected(),
               txtDtPgtoIni.getValorDate(),
               txtDtPgtoFim.getValorDate(),
               rdoReal.isSelected()?0:(rdoPrevisao.isSelected()?1:2),
               rdoNA.isSelected(),getParametros());
            // Returning true reports a normal finish to MultitecSwingThread. Exceptions from the
            // BO, including ThreadCanceladaException, propagate out of execucao instead.
            return true;
         }
      };
      // Starts the worker. executaImprimir may return before the BO call completes, so nothing
      // after this line should read print.
      thread.iniciaExecucao();
   }

   /**
    * rdo Receber receber e recebido
    * @param arg
    */
   private void rdoReceberActionPerformed(ActionEvent arg) {
      // Delegates to tituloRelatorio, which checks rdoReceber itself, so the event argument is not
      // needed.
      tituloRelatorio();
   }
   /**
    * rdo pagar e pago
    * @param arg
    */
   private void rdoPagarActionPerformed(ActionEvent arg) {
      // Same path as the Receber handler. By the time this runs, the button group has already
      // deselected rdoReceber, so tituloRelatorio picks the payable title.
      tituloRelatorio();
   }
   /**
    * DefineTitulo do Relatorio
    *
    */
   private void tituloRelatorio(){
      // Only rdoReceber is tested. Because the two Classe buttons form one group, the else branch
      // covers rdoPagar.
      if (rdoReceber.isSelected()){
         super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos");
      }else {
         // Overwrites any text the user typed in the report-name field, since this runs on every
         // Classe click.
         super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar e Pagos");
      }
   }


   // GENERATED GETTERS
   public ButtonList getBtlAb15()  {
   	// Each accessor returns the live component held in the field, so changes a caller makes act
   	// directly on this dialog.
   	return btlAb15;
   }

   public ButtonList getBtlAb40()  {
   	return btlAb40;
   }

   public ControleDeNavegacao getControleAb15Ini()  {
   	return controleAb15Ini;
   }

   public ControleDeNavegacao getControleAb40Ini()  {
   	return controleAb40Ini;
   }

   /**
    * label2 and label3 are the "Inicial" and "Final" captions inside panel9.
    */
   public Label  getLabel2()  {
   	return label2;
   }

   public Label  getLabel3()  {
   	return label3;
   }

   public Label getLabelAb40codigoFin()  {
   	return labelAb40codigoFin;
   }

   /**
    * rdoBaixa is never read in executaImprimir. Its only effect is to deselect rdoPagamento
    * through buttonGroup4.
    */
   public RadioButton getRdoBaixa()  {
   	return rdoBaixa;
   }

   public RadioButton getRdoPagamento()  {
   	return rdoPagamento;
   }

   public Label getLabelAb40codigoIni()  {
   	return labelAb40codigoIni;
   }

   public Label getLblAb15DescrF()  {
   	return lblAb15DescrF;
   }

   public Label getLblAb15DescrI()  {
   	return lblAb15DescrI;
   }

   public Label getLblAb40nomeI()  {
   	return lblAb40nomeI;
   }

   /**
    * The lblDa02DtVcto* captions sit in different panels despite their shared prefix: no suffix
    * for Vencimento, 2 for Emissão, 3 for the payment panel, 4 for Lançamento.
    */
   public Label getLblDa02DtVctoFim()  {
   	return lblDa02DtVctoFim;
   }

   public Label getLblDa02DtVctoFim2()  {
   	return lblDa02DtVctoFim2;
   }

   public Label getLblDa02DtVctoFim3()  {
   	return lblDa02DtVctoFim3;
   }

   public Label getLblDa02DtVctoIni()  {
   	return lblDa02DtVctoIni;
   }

   public Label getLblDa02DtVctoIni2()  {
   	return lblDa02DtVctoIni2;
   }

   public Label getLblDa02DtVctoIni3()  {
   	return lblDa02DtVctoIni3;
   }

   public TextFieldNavegacao getNvgAb15F()  {
   	return nvgAb15F;
   }

   public TextFieldNavegacao getNvgAb15I()  {
   	return nvgAb15I;
   }

   public TextFieldNavegacao getNvgAb40F()  {
   	return nvgAb40F;
   }

   public TextFieldNavegacao getNvgAb40I()  {
   	return nvgAb40I;
   }

   public Panel getPanel5()  {
   	return panel5;
   }

   public Panel getPanel6()  {
   	return panel6;
   }

   public Label getLblAb40nomeF()  {
   	return lblAb40nomeF;
   }

   public Panel getPanel7()  {
   	return panel7;
   }

   /**
    * Returns the name-format radio whose selection becomes the last boolean argument of
    * getDadosRelatorio.
    */
   public RadioButton getRdoNA()  {
   	return rdoNA;
   }

   public RadioButton getRdoNome()  {
   	return rdoNome;
   }

   public Panel getPnlDatas3()  {
   	return pnlDatas3;
   }

   public Label  getLblDa02DtVctoIni4()  {
   	return lblDa02DtVctoIni4;
   }

   /**
    * The launch-date fields feed both the PERIODO caption text and the BO's first date range.
    */
   public TextFieldData getTxtDtLctoIni()  {
   	return txtDtLctoIni;
   }

   public Label  getLblDa02DtVctoFim4()  {
   	return lblDa02DtVctoFim4;
   }

   public TextFieldData getTxtDtLctoFin()  {
   	return txtDtLctoFin;
   }

   public Panel getPanel3()  {
   	return panel3;
   }

   /**
    * Returns the Classe radio whose state drives both the report title and the BO's first
    * argument.
    */
   public RadioButton getRdoReceber()  {
   	return rdoReceber;
   }

   public RadioButton getRdoPagar()  {
   	return rdoPagar;
   }

   public Panel getPnlControleAa80()  {
   	return pnlControleAa80;
   }

   public Label getLabelAb80codigoIni()  {
   	return labelAb80codigoIni;
   }

   public TextFieldNavegacao getNvgAb80I()  {
   	return nvgAb80I;
   }

   public Label getLabelAb80codigoFin()  {
   	return labelAb80codigoFin;
   }

   public TextFieldNavegacao getNvgAb80F()  {
   	return nvgAb80F;
   }

   /**
    * The Ab80 description labels are filled through the "aa80na" property bound in initComponents.
    */
   public Label getLblAa80naI()  {
   	return lblAa80naI;
   }

   public Label getLblAa80naF()  {
   	return lblAa80naF;
   }

   public ButtonList getBtlAb80()  {
   	return btlAb80;
   }

   /**
    * The navigation control getters return null if called before initComponents has finished,
    * because these fields are assigned only there.
    */
   public ControleDeNavegacao getControleAb80Ini()  {
   	return controleAb80Ini;
   }

   public ControleDeNavegacao getControleAb80Fin()  {
   	return controleAb80Fin;
   }

   public ControleDeNavegacao getControleAb15Fin()  {
   	return controleAb15Fin;
   }

   public ControleDeNavegacao getControleAb40Fin()  {
   	return controleAb40Fin;
   }

   public Panel getPanel8()  {
   	return panel8;
   }

   public Panel getPanel9()  {
   	return panel9;
   }

   public Panel getPnlControleAb40()  {
   	return pnlControleAb40;
   }

   public Panel getPnlDatas()  {
   	return pnlDatas;
   }

   public Panel getPnlDatas2()  {
   	return pnlDatas2;
   }

   public Panel getPnlPgto()  {
   	return pnlPgto;
   }

   /**
    * Together with getRdoReal and getRdoRealPrev, returns one member of the three-way group that
    * becomes 0, 1 or 2 for the BO.
    */
   public RadioButton getRdoPrevisao()  {
   	return rdoPrevisao;
   }

   public RadioButton getRdoReal()  {
   	return rdoReal;
   }

   public RadioButton getRdoRealPrev()  {
   	return rdoRealPrev;
   }

   public RadioButton getRdoVctoNominal()  {
   	return rdoVctoNominal;
   }

   public RadioButton getRdoVctoReal()  {
   	return rdoVctoReal;
   }

   public TextFieldData getTxtDtEmisFim()  {
   	return txtDtEmisFim;
   }

   public TextFieldData getTxtDtEmisIni()  {
   	return txtDtEmisIni;
   }

   /**
    * The payment-date range is sent to the BO right after the rdoPagamento flag. That flag chooses
    * between Pagamento and Baixa, and the range is always sent either way.
    */
   public TextFieldData getTxtDtPgtoFim()  {
   	return txtDtPgtoFim;
   }

   public TextFieldData getTxtDtPgtoIni()  {
   	return txtDtPgtoIni;
   }

   public TextFieldData getTxtDtVctoFin()  {
   	return txtDtVctoFin;
   }

   /**
    * Returns the due-date start field whose getValorDate() is the BO's third date argument.
    */
   public TextFieldData getTxtDtVctoIni()  {
   	return txtDtVctoIni;
   }


}
