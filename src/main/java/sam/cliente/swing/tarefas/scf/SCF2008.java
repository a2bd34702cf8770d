/*
 * Builds a report dialog where the user chooses a document class, filter ranges and print options,
 * then requests the documents by business unit (Unidade de Negócio). The class options are to
 * receive, received, to pay, paid, and the two combined sides. The filters are date ranges for due
 * date, issue, payment and posting, plus initial and final code ranges for six lookup types.
 * initComponents places every widget at fixed positions, groups the radio buttons, binds each pair
 * of code fields to two ControleDeNavegacao objects and a ButtonList, and sets the focus order;
 * windowLoad then passes each pair to ControleDeNavegacao.inicialFinal. The six class buttons
 * share one pattern of handlers: they retitle the report through tituloRelatorio and enable, or
 * reset and disable, the payment panel. executaImprimir turns the selections into numeric codes
 * and where fragments and calls SCF2008BO.getDocumentosByUN on a MultitecSwingThread, storing the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;

/**
 * Relies on members inherited from TelaRelatorio: getTxtNomeRelatorio, addParametro,
 * getParametros, setComponenteFocoInicial, setFocusOrder, getIdClientServer and the print field.
 * Every widget is a private field that is assigned only inside initComponents, and the public
 * getters near the end return those same objects.
 */
public class SCF2008  extends TelaRelatorio {
	
	/**
	 * initComponents runs inside the constructor, so every field is assigned before the dialog can
	 * be shown. The report name is written here directly because rdoAReceber is selected before
	 * its listener is attached. As a result tituloRelatorio never runs for the default choice, and
	 * this line supplies the same text it would have produced.
	 */
	public SCF2008(Frame owner){
		super(owner);
		setTitle("SCF2008 - Documentos por Unidades de Negócio");
		initComponents();	
		super.getTxtNomeRelatorio().setText("Documentos a Receber por Unidades de Negócio");
	}

	/**
	 * Runs in three stages: create every component, place each one inside its titled panel with
	 * fixed bounds, then add button groups, navigation controls and focus order. The stages depend
	 * on each other. pack() needs the content pane size computed from the bounds, and the button
	 * groups and navigation controls need components that already exist.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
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
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		chkSaltarPagina = new CheckBox();
		panel10 = new Panel();
		btlAb36 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgAb36Ini = new TextFieldNavegacao();
		nvgAb36Fin = new TextFieldNavegacao();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoIni = new TextFieldData();
		txtDtLctoFin = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each setBounds call below is the only thing that positions a widget.
		// Moving or resizing one means editing those numbers. There is also no layout manager to
		// report sizes, which is why every panel has a hand-written preferred-size block.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// The titled border's insets are already included in the child coordinates below: the
			// first radio starts at y 16, under the caption.
			panel2.setBorder(new TitledBorder(null, "Classe",
				TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// The button is selected before the listener is added on the following lines, so this
			// initial state fires no item event. The constructor sets the title and initComponents
			// disables pnlPgto itself instead.
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// The anonymous listener only forwards the event to a private handler. Each of the six
			// class buttons has its own handler, and every one of them calls tituloRelatorio.
			rdoAReceber.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(11, 16, 72, 16);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(11, 33, 72, 16);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(11, 50, 72, 16);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(11, 67, 72, 16);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			// The two combined options take their preferred width because their captions are
			// longer than the fixed 72 pixels used for the four single options.
			rdoARecRecbidos.setBounds(11, 84, rdoARecRecbidos.getPreferredSize().width, 16);

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			rdoAPagPagos.setBounds(11, 101, rdoAPagPagos.getPreferredSize().width, 16);

			{ // compute preferred size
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
		// In the null-layout content pane, the bounds set here decide how big the panel is on
		// screen (144 by 123). The preferred size computed just above does not resize it.
		panel2.setBounds(3, 1, 144, 123);

		//======== pnlControleDa02port2 ========
		{
			// The right-hand range panels all follow one pattern: an Inicial row and a Final row,
			// each with a code field and a lowered description label, plus a ButtonList spanning
			// both rows.
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			// Labels placed with new Rectangle(new Point(...), getPreferredSize()) keep their
			// natural text size at a fixed corner. Changing a caption therefore resizes the label
			// without touching these numbers.
			labelDa02port2.setBounds(new Rectangle(new Point(7, 20), labelDa02port2.getPreferredSize()));

			//---- nvgAb02I ----
			nvgAb02I.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(39, 14, 58, 20);

			//---- lblAb02descrI ----
			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(100, 14, 255, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(7, 43, 27, 14);

			//---- nvgAb02F ----
			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(39, 37, 58, 20);

			//---- lblAb02descrF ----
			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(100, 37, 255, 20);
			// The list button spans y 20 to 51, so it straddles the Inicial row (14 to 34) and the
			// Final row (37 to 57). configurarButtonList later receives both the initial and the
			// final control for this button.
			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port2.setMinimumSize(preferredSize);
				pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port2);
		// The right column shares x 148 and stacks panels downward: business unit at y 1, nature
		// at 66, documents at 129, portador at 189, operation at 252 and launch codes at 317. All
		// of them are 407 wide except the business-unit panel, which is 263.
		pnlControleDa02port2.setBounds(148, 189, 407, 65);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Operação",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			// In this panel the Final row is added before the Inicial row. The preferred-size loop
			// only takes maxima, so the order in which children are added does not change the
			// result.
			labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(40, 38, 49, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(92, 38, 263, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(40, 15, 49, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(92, 15, 263, 20);
			pnlControleDa02port3.add(btlAb19);
			// The button sits one pixel further right than in the portador panel, so this panel's
			// preferred width is 400 plus insets.right.
			btlAb19.setBounds(360, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(148, 252, 407, 65);

		//======== pnlControleAb49 ========
		{
			// The Ab49 range lives in the panel titled "Códigos de Lançamentos"; its code fields
			// are bound to the ab49codigo and ab49descr fields further down.
			pnlControleAb49.setBorder(new TitledBorder(null, "Códigos de Lançamentos",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			// The field height comes from the component's preferred height, while the description
			// labels beside it use a fixed height of 20. The two rows line up only as long as that
			// preferred height stays close to 20.
			nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlControleAb49.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb49F ----
			nvgAb49F.setMaxLength(3);
			pnlControleAb49.add(nvgAb49F);
			nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
			pnlControleAb49.add(btlAb49);
			btlAb49.setBounds(360, 22, 40, 31);

			//---- lblAb49descrF ----
			lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrF);
			lblAb49descrF.setBounds(92, 39, 263, 20);

			//---- lblAb49descrI ----
			lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrI);
			lblAb49descrI.setBounds(92, 16, 263, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb49.setMinimumSize(preferredSize);
				pnlControleAb49.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb49);
		pnlControleAb49.setBounds(148, 317, 407, 65);

		//======== pnlDatas ========
		{
			// The four date panels on the left (Vencimento, Emissão, payment, Lançamento) each
			// hold an initial and a final TextFieldData, placed at the same offsets inside
			// 144-by-65 panels.
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 20), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(37, 14, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 44), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(37, 38, 100, txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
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
		// The left column stacks class, due, issue, payment and posting panels at y 1, 122, 185,
		// 252 and 317. Each panel starts a couple of pixels above where the previous one ends, so
		// their borders overlap slightly.
		pnlDatas.setBounds(3, 122, 144, 65);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(37, 16, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(37, 39, 100, 20);

			{ // compute preferred size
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
		pnlDatas2.setBounds(3, 185, 144, 65);

		//======== panel5 ========
		{
			// panel5 groups three independent option sets (due-date kind, entity name form,
			// forecast mode). Each set sits in its own nested panel with its own ButtonGroup,
			// defined near the end of initComponents.
			panel5.setBorder(new TitledBorder(null, "Considerar",
				TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//======== panel6 ========
			{
				// A nested panel is sized the same way as a top-level one. Its preferred-size
				// block runs before it is added to panel5, and panel5's own loop reads the bounds
				// given at the setBounds calls that follow each add.
				panel6.setBorder(new TitledBorder(null, "Vencimento",
					TitledBorder.LEADING, TitledBorder.TOP));
				panel6.setLayout(null);

				//---- rdoVctoReal ----
				rdoVctoReal.setText("Real");
				// The Real due-date option is the default. executaImprimir sends
				// rdoVctoReal.isSelected(), so choosing Nominal sends false.
				rdoVctoReal.setSelected(true);
				rdoVctoReal.setSelectDefault(true);
				panel6.add(rdoVctoReal);
				rdoVctoReal.setBounds(8, 14, rdoVctoReal.getPreferredSize().width, 15);

				//---- rdoVctoNominal ----
				rdoVctoNominal.setText("Nominal");
				panel6.add(rdoVctoNominal);
				rdoVctoNominal.setBounds(8, 30, rdoVctoNominal.getPreferredSize().width, 15);

				{ // compute preferred size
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
			panel6.setBounds(3, 12, 81, 50);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Entidade",
					TitledBorder.LEADING, TitledBorder.TOP));
				panel7.setLayout(null);

				//---- rdoNA ----
				rdoNA.setText("Nome abreviado");
				// Abbreviated name is the default. executaImprimir sends rdoNA.isSelected(), so
				// choosing Nome completo sends false.
				rdoNA.setSelected(true);
				rdoNA.setSelectDefault(true);
				panel7.add(rdoNA);
				rdoNA.setBounds(7, 14, rdoNA.getPreferredSize().width, 15);

				//---- rdoNome ----
				rdoNome.setText("Nome completo");
				panel7.add(rdoNome);
				rdoNome.setBounds(7, 30, rdoNome.getPreferredSize().width, 15);

				{ // compute preferred size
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
			panel7.setBounds(82, 12, 108, 50);

			//======== panel8 ========
			{
				// An empty title keeps the titled border's frame without a caption, unlike the
				// captioned panels around it.
				panel8.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING, TitledBorder.TOP));
				panel8.setLayout(null);

				//---- rdoPrevisao ----
				rdoPrevisao.setText("Previs\u00e3o");
				panel8.add(rdoPrevisao);
				rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 15);

				//---- rdoReal ----
				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 15);

				//---- rdoRealPrev ----
				rdoRealPrev.setText("Real e Previs\u00e3o");
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				// Although it is added last, rdoRealPrev is placed at the top (y 1), above
				// Previsão and Real, and it is the default. In executaImprimir it is the case
				// where neither Real nor Previsão is selected, so it yields forecast code 2.
				rdoRealPrev.setBounds(5, 1, rdoRealPrev.getPreferredSize().width, 15);

				{ // compute preferred size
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
			panel8.setBounds(190, 11, 100, 49);

			{ // compute preferred size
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
		// panel5 ends at x 297, and chkSaltarPagina sits at x 300 beside it, level with its lower
		// half.
		panel5.setBounds(2, 381, 295, 65);

		//======== pnlControleAb40 ========
		{
			// The Ab40 range lives in the panel titled "Natureza". Its code fields are wider (92
			// pixels) than the other ranges to hold up to 9 characters, which pushes the
			// description labels to start at x 133.
			pnlControleAb40.setBorder(new TitledBorder(null, "Natureza",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb40.setLayout(null);

			//---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));

			//---- nvgAb40I ----
			nvgAb40I.setMaxLength(9);
			pnlControleAb40.add(nvgAb40I);
			nvgAb40I.setBounds(38, 15, 92, nvgAb40I.getPreferredSize().height);

			//---- lblAb40nomeI ----
			lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeI);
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
			pnlControleAb40.add(btlAb40);
			btlAb40.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb40.setMinimumSize(preferredSize);
				pnlControleAb40.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb40);
		pnlControleAb40.setBounds(148, 66, 407, 65);

		//======== panel9 ========
		{
			// The Ab15 range lives in the panel titled "Documentos"; it is added to the content
			// pane after the natures panel but is placed below it.
			panel9.setBorder(new TitledBorder(null, "Documentos",
				TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 248, 20);
			panel9.add(btlAb15);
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

			{ // compute preferred size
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
		// This is the only top-level panel whose height comes from its own computed preferred size
		// rather than a fixed 65. The preferred-size block above must therefore run before this
		// line.
		panel9.setBounds(148, 129, 407, panel9.getPreferredSize().height);

		//======== pnlPgto ========
		{
			// The payment panel starts disabled and is switched by the class handlers. Its two
			// radios share the top row: rdoPagamento is at x 5 and rdoBaixa is at x 93.
			pnlPgto.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlPgto.setLayout(null);

			//---- lblDa02DtVctoIni3 ----
			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(7, 24), lblDa02DtVctoIni3.getPreferredSize()));

			//---- lblDa02DtVctoFim3 ----
			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(7, 47), lblDa02DtVctoFim3.getPreferredSize()));

			//---- txtDtPgtoIni ----
			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			txtDtPgtoIni.setBounds(37, 18, 100, 20);

			//---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(37, 41, 100, 20);

			//---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			pnlPgto.add(rdoBaixa);
			rdoBaixa.setBounds(93, 2, rdoBaixa.getPreferredSize().width, 15);

			//---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			// Pagamento is the default. rdoPagamento.isSelected() is sent twice in
			// executaImprimir: as the ISPAGAMENTO report parameter and as an argument to
			// getDocumentosByUN.
			rdoPagamento.setSelected(true);
			rdoPagamento.setSelectDefault(true);
			pnlPgto.add(rdoPagamento);
			rdoPagamento.setBounds(5, 2, rdoPagamento.getPreferredSize().width, 15);

			{ // compute preferred size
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
		pnlPgto.setBounds(4, 252, 142, 65);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(300, 426, 95, 18);

		//======== panel10 ========
		{
			// The business-unit panel binds only code fields, with no description labels. Its list
			// button is narrower (31 by 29) and sits right of 186-pixel code fields, sized for
			// codes of up to 20 characters.
			panel10.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio",
				TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);
			panel10.add(btlAb36);
			btlAb36.setBounds(225, 22, 31, 29);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 23), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 45), label7.getPreferredSize()));

			//---- nvgAb36Ini ----
			nvgAb36Ini.setMaxLength(20);
			panel10.add(nvgAb36Ini);
			nvgAb36Ini.setBounds(36, 17, 186, 20);

			//---- nvgAb36Fin ----
			nvgAb36Fin.setMaxLength(20);
			panel10.add(nvgAb36Fin);
			nvgAb36Fin.setBounds(36, 39, 186, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(148, 1, 263, 65);

		//======== pnlDatas3 ========
		{
			// The Lançamento date fields are the only date fields that get setExibeDefault(true)
			// at the end of initComponents.
			pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas3.setLayout(null);

			//---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlDatas3.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni4.getPreferredSize()));

			//---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlDatas3.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim4.getPreferredSize()));

			//---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlDatas3.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(38, 16, 100, 20);

			//---- txtDtLctoFin ----
			txtDtLctoFin.setText("31/12/2099");
			pnlDatas3.add(txtDtLctoFin);
			txtDtLctoFin.setBounds(38, 39, 100, 20);

			{ // compute preferred size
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
		pnlDatas3.setBounds(3, 317, 144, 65);

		{ // compute preferred size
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
		pack();
		// This runs after pack() so that placing the dialog relative to its owner uses the packed
		// size.
		setLocationRelativeTo(getOwner());
				
		// The groups are formed after the default selections were made. Each group ends up holding
		// exactly one pre-selected button (rdoAReceber, rdoVctoReal, rdoNA, rdoRealPrev,
		// rdoPagamento), so every choice starts with one option set.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoAReceber);
		group.add(rdoRecebidos);
		group.add(rdoAPagar);
		group.add(rdoPagos);
		group.add(rdoARecRecbidos);
		group.add(rdoAPagPagos);
		
		ButtonGroup groupVencimento = new ButtonGroup();
		groupVencimento.add(rdoVctoReal);
		groupVencimento.add(rdoVctoNominal);
		
		ButtonGroup groupEntidade = new ButtonGroup();
		groupEntidade.add(rdoNA);
		groupEntidade.add(rdoNome);
		
		ButtonGroup groupPrevisao = new ButtonGroup();
		groupPrevisao.add(rdoPrevisao);
		groupPrevisao.add(rdoReal);
		groupPrevisao.add(rdoRealPrev);
		
		ButtonGroup groupPgto = new ButtonGroup();
		groupPgto.add(rdoBaixa);
		groupPgto.add(rdoPagamento);
		
		// Each lookup type gets two controls, one for the initial end of the range and one for the
		// final end. Each control binds a code field, and except for Ab36 a description label, to
		// field names of the bound class.
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
		
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
	    controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
	    
	    // configurarButtonList receives this dialog, a list title, the columns and both controls
	    // of the range. Each column entry joins a field name and its caption with a semicolon.
	    btlAb40.configurarButtonList(this,"Naturezas Financeiras",new String[]{"ab40codigo;Código","ab40nome;Nome"},
	    		controleAb40Ini,controleAb40Fin);
	    
	    controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");
		
		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
	    controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
	    
	    btlAb49.configurarButtonList(this,"Códigos de Lançamentos",new String[]{"ab49codigo;Código","ab49descr;Descrição"},
	    		controleAb49Ini,controleAb49Fin);
	    
	    controleAb02Ini = new ControleDeNavegacao(Ab02.class);
	    controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
	    controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
	    
	    controleAb02Fin = new ControleDeNavegacao(Ab02.class);
	    controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
	    controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
	    
        btlAb02.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},
	    		controleAb02Ini,controleAb02Fin);
        
        // The control overrides getWhereNavegacao so that only rows with ab19grupo = 1 are
        // browsed, followed by RootDAO's default where fragment joined with AND. The trailing
        // space in the literal keeps the two fragments apart. The fragment is built from this
        // screen's getIdClientServer(), reached through SCF2008.this.
        controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF2008.this.getIdClientServer()));
			}
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
        
        // The final control repeats the same filter as the initial one, so both ends of the
        // operation range navigate over the same restricted rows.
        controleAb19Fin = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF2008.this.getIdClientServer()));
			}
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        
        btlAb19.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},
	    		controleAb19Ini,controleAb19Fin);
        
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        btlAb15.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},
	    		controleAb15Ini,controleAb15Fin);
        
        // Ab36 binds only ab36codigo, and the ButtonList below shows a single Código column,
        // matching the business-unit panel, which has no description labels.
        controleAb36Ini = new ControleDeNavegacao(Ab36.class);
        controleAb36Ini.adicionaComponente(nvgAb36Ini, "ab36codigo");
        
        controleAb36Fin = new ControleDeNavegacao(Ab36.class);
        controleAb36Fin.adicionaComponente(nvgAb36Fin, "ab36codigo");
        
        btlAb36.configurarButtonList(this,"Unidades de Negócio",new String[]{"ab36codigo;Código"},
	    		controleAb36Ini,controleAb36Fin);
        
        txtDtLctoIni.setExibeDefault(true);
        txtDtLctoFin.setExibeDefault(true);
        
        // The panel is disabled to match the default A receber choice. That button's handler would
        // disable it, but the handler never runs for the initial selection.
        pnlPgto.setHabilitado(false);
        
        // Focus starts on the first class option and then follows the left column (class, due,
        // issue, payment, posting). It continues through the right-column ranges from top to
        // bottom (Ab36, Ab40, Ab15, Ab02, Ab19, Ab49), then the panel5 options and the page-skip
        // check box.
        super.setComponenteFocoInicial(rdoAReceber);
        super.setFocusOrder(rdoAReceber,rdoRecebidos,rdoAPagar,rdoPagos,rdoARecRecbidos,
        		rdoAPagPagos,txtDtVctoIni,txtDtVctoFin,txtDtEmisIni,txtDtEmisFim,rdoPagamento,rdoBaixa,
        		txtDtPgtoIni,txtDtPgtoFim,txtDtLctoIni,txtDtLctoFin,nvgAb36Ini,nvgAb36Fin,nvgAb40I,nvgAb40F,
        		nvgAb15I,nvgAb15F,nvgAb02I,nvgAb02F,nvgAb19I,nvgAb19F,nvgAb49I,nvgAb49F,rdoVctoReal,rdoVctoNominal,
        		rdoNA,rdoNome,rdoRealPrev,rdoPrevisao,rdoReal,chkSaltarPagina);
	}
	
	/**
	 * windowLoad uses the six initial and final control pairs created in initComponents. Because
	 * the constructor runs initComponents, any call after construction finds them assigned. Each
	 * pair is passed to ControleDeNavegacao.inicialFinal in turn.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb40Ini,controleAb40Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini,controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini,controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini,controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini,controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb36Ini,controleAb36Fin);
	}
	
	/**
	 * The method first adds two parameters on the calling thread: the current report name, as
	 * possibly rewritten by tituloRelatorio, and the payment-mode flag. It then starts a
	 * MultitecSwingThread that reads the widgets and calls the business object. The report data is
	 * stored in the inherited print field rather than returned.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		
		new MultitecSwingThread("Aguarde... ",true) {
			@Override
			public boolean execucao( ) throws Exception, ThreadCanceladaException {
				// The business object comes from ProcessoMultitec.factory on each print and
				// receives this thread's control object before the query.
				SCF2008BO bo = ProcessoMultitec.factory.getSCF2008BO();
				bo.setControleThread(getControleThread());
				// classe encodes the class choice: 0 for A receber or A pagar, 1 for Recebidos or
				// Pagos, and it stays at 2 for the two combined options. For example, choosing
				// Pagar/Pagos matches neither test, so classe remains 2.
				int classe = 2;
				if(rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
					classe = 0;
				}else if(rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
					classe = 1;
				}
				
				// The first argument is true for the three receiving options and false for the
				// three paying ones, so together with classe it identifies every class choice. A
				// receber gives (true, 0), Pagos gives (false, 1) and Receber/Recebidos gives
				// (true, 2). The forecast code is 0 for Real, 1 for Previsão and 2 for Real e
				// Previsão. getParametros carries the TITULO_RELATORIO and ISPAGAMENTO values
				// added before the thread started.
				SCF2008.this.print = bo.getDocumentosByUN(
						rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected(), 
						classe, 
						btlAb40.getWhereInicialFinal(), 
						btlAb02.getWhereInicialFinal(), 
						btlAb19.getWhereInicialFinal(), 
						btlAb15.getWhereInicialFinal(), 
						btlAb49.getWhereInicialFinal(), 
						btlAb36.getWhereInicialFinal(), 
						rdoVctoReal.isSelected(), 
						txtDtVctoIni.getValorDate(), 
						txtDtVctoFin.getValorDate(),
						txtDtEmisIni.getValorDate(), 
						txtDtEmisFim.getValorDate(), 
						txtDtLctoIni.getValorDate(), 
						txtDtLctoFin.getValorDate(), 
						rdoPagamento.isSelected(), 
						txtDtPgtoIni.getValorDate(), 
						txtDtPgtoFim.getValorDate(), 
						rdoReal.isSelected()?0:(rdoPrevisao.isSelected()?1:2), 
						rdoNA.isSelected(), 
						SCF2008.this.getParametros(), 
						chkSaltarPagina.isSelected());
				
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Handlers ignore e, so each one runs both when its button becomes selected and when it is
	 * deselected; tituloRelatorio reads the buttons' current state rather than the event. The open
	 * choices also reset the payment range text to its defaults and disable pnlPgto, so payment
	 * dates typed earlier are not carried into a report whose payment panel is disabled.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}
	
	/**
	 * Recebidos, Pagos and both combined choices enable the payment panel but leave its dates as
	 * they are, keeping whatever the user typed there.
	 */
	private void rdoRecebidosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	
	/**
	 * This handler mirrors the A receber handler for the paying side: it retitles the report,
	 * restores the default payment range and disables the panel.
	 */
	private void rdoAPagarItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}
	
	private void rdoPagosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	
	/**
	 * The combined options enable the payment panel as the settled options do, so their report can
	 * also be narrowed by payment or write-off date.
	 */
	private void rdoARecRecbidosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	
	private void rdoAPagPagosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	
	/**
	 * The report-name field is overwritten each time the class changes, replacing anything the
	 * user typed. If no class button is selected when this is called, no branch matches and the
	 * name stays as it was. The resulting text is what executaImprimir later sends as
	 * TITULO_RELATORIO.
	 */
	private void tituloRelatorio() {
		if(rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber por Unidades de Negócio");
		}else if(rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Recebidos por Unidades de Negócio");
		}else if(rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Pagar por Unidades de Negócio");
		}else if(rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Pagos por Unidades de Negócio");
		}else if(rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos por Unidades de Negócio");
		}else if(rdoAPagPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Pagar e Pagos por Unidades de Negócio");
		}
	}
	
	/**
	 * The getters return the live component and control objects rather than copies, so a caller
	 * that changes them changes this screen directly.
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Label getLabel6() {
		return label6;
	}

	public RadioButton getRdoARecRecbidos() {
		return rdoARecRecbidos;
	}

	public RadioButton getRdoAPagPagos() {
		return rdoAPagPagos;
	}
	
	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtLctoIni() {
		return txtDtLctoIni;
	}

	public TextFieldData getTxtDtLctoFin() {
		return txtDtLctoFin;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb36Ini() {
		return nvgAb36Ini;
	}

	public TextFieldNavegacao getNvgAb36Fin() {
		return nvgAb36Fin;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public ButtonList getBtlAb49() {
		return btlAb49;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblAb40nomeF() {
		return lblAb40nomeF;
	}

	public Label getLblAb40nomeI() {
		return lblAb40nomeI;
	}

	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return lblAb49descrI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public TextFieldNavegacao getNvgAb40F() {
		return nvgAb40F;
	}

	public TextFieldNavegacao getNvgAb40I() {
		return nvgAb40I;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}

	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public RadioButton getRdoAPagar() {
		return rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return rdoAReceber;
	}

	public RadioButton getRdoNA() {
		return rdoNA;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public RadioButton getRdoPagos() {
		return rdoPagos;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoRecebidos() {
		return rdoRecebidos;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	/**
	 * Widget fields are assigned only in initComponents. Names ending in I/Ini and F/Fin mark the
	 * initial and final end of the same code range, and each pair shares one ButtonList.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	private ButtonList btlAb40;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private CheckBox chkSaltarPagina;
	private Panel panel10;
	private ButtonList btlAb36;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb36Ini;
	private TextFieldNavegacao nvgAb36Fin;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFin;
	/**
	 * These navigation controls are built at the end of initComponents and read by windowLoad; the
	 * Ab19 pair are anonymous subclasses that add the ab19grupo filter.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	private ControleDeNavegacao controleAb36Ini; 
    private ControleDeNavegacao controleAb36Fin;
}
