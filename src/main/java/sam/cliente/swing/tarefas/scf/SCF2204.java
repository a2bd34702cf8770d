/*
 * A report dialog collects filter ranges and options, then fetches the data for an accounting
 * statement report. initComponents builds the whole form with absolute positioning. It groups the
 * radio buttons in pairs and binds each initial and final code field to a ControleDeNavegacao and
 * a ButtonList. windowLoad then links each initial controller to its final partner, so it needs
 * the six controllers that initComponents creates at its end. executaImprimir adds the title and
 * period parameters to the inherited parameter set, then runs SCF2204BO.getDadosRelatorio inside a
 * MultitecSwingThread. It stores the result in the inherited print field and passes the three
 * button-list ranges, two dates and four radio flags as arguments.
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

import sam.business.scf.SCF2204BO;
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
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * Relies on TelaRelatorio for the report name field, addParametro, getParametros, setFocusOrder,
 * setComponenteFocoInicial and the print field that executaImprimir fills.
 */
public class SCF2204 extends TelaRelatorio {

	/**
	 * Every component field and every controller is created inside initComponents, so it has to
	 * run before any getter or handler can be used on this dialog.
	 */
	public SCF2204(Frame frame) {
		super(frame);
		setTitle("SCF2204 - Extrato Contábil");
		initComponents();

		// This is the same text rdoRecActionPerformed writes while rdoRec is selected, and rdoRec
		// starts selected, so the initial title matches the default class choice.
		super.getTxtNomeRelatorio().setText(
		"Extrato Contábil (a receber/recebido)");
	}

	// *********************************************************************************************************************************************************
	// DADOS
	// *********************************************************************************************************************************************************

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * These getters return the live components built in initComponents, so changes made through
	 * them act directly on the visible form.
	 */
	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public RadioButton getRdoPag() {
		return rdoPag;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	/**
	 * Pairs the entity code field nvgAb80I with label lblAa80naI under the Ab80 class, and serves
	 * as the initial end of the entity range handed to btlAb80.
	 */
	private ControleDeNavegacao controleAb80Ini;

	/**
	 * Final end of the entity range, bound to nvgAb80F and lblAa80naF; getControleAa80Fin returns
	 * this same object.
	 */
	private ControleDeNavegacao controleAb80Fin;

	/**
	 * Initial end of the Ab15 range, bound to nvgAb15I and lblAb15DescrI and passed to btlAb15.
	 */
	private ControleDeNavegacao controleAb15Ini;

	private ControleDeNavegacao controleAb15Fin;

	/**
	 * Initial end of the Ab49 range, bound to nvgAb49I and lblAb49descrI and passed to btlAb49.
	 */
	private ControleDeNavegacao controleAb49Ini;

	private ControleDeNavegacao controleAb49Fin;

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoRec() {
		return rdoRec;
	}

	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}

	/**
	 * Returns the same object as getControleAa80Ini; both names refer to one field.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	// *********************************************************************************************************************************************************
	// METODOS
	// *********************************************************************************************************************************************************

	@Override
	protected void windowLoad() {
		// configura a inicial e final do panel que encapsula a navegação
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		// Each pair linked here is the same initial and final pair given to the matching
		// ButtonList in initComponents. If this ran before those assignments, null controllers
		// would be passed.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);

	}

	/**
	 * Both parameters are added on the calling thread before the worker starts, so getParametros
	 * inside execucao already holds them.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The title comes from the editable report name field, so it carries whatever text the
		// class radio handlers or the user last left there.
		super.addParametro("TITULO_RELATORIO", //
		super.getTxtNomeRelatorio().getValorString());
		// The caption uses the raw text of the two date fields, while the query further down uses
		// getValorDate. What the user typed is shown as-is in the caption, independent of how it
		// parses.
		super.addParametro("PERIODO", // 
		"Período: " + txtPeriodoI.getText() + " a " + txtPeriodoF.getText());
		// The data fetch runs in the execucao override of this anonymous MultitecSwingThread,
		// started by iniciaExecucao. Fields of the dialog are read from inside it.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A fresh BO is obtained from the shared factory for each print, and it receives
				// this worker's control object before any query starts.
				SCF2204BO bo = ProcessoMultitec.factory.getSCF2204BO();
				bo.setControleThread(getControleThread());
				// The argument order must match getDadosRelatorio exactly, because the four flags
				// are positional and swapping two would silently invert a filter. rdoRec true
				// means receivable, false payable. rdoRealPrev true means real and forecast, false
				// real only. rdoAnalitico and rdoCodigo likewise stand for their whole pair, since
				// each pair is grouped. The result replaces the inherited print field.
				print = bo.getDadosRelatorio(btlAb80.getWhereInicialFinal(), //
						btlAb15.getWhereInicialFinal(), //
						btlAb49.getWhereInicialFinal(), //
						txtPeriodoI.getValorDate(), //
						txtPeriodoF.getValorDate(), //
						rdoRec.isSelected(), // 
						rdoRealPrev.isSelected(), //
						rdoAnalitico.isSelected(), //
						rdoCodigo.isSelected(), // 
						getParametros());
				// Errors leave execucao as exceptions rather than as a false return.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The handler tests rdoRec rather than the event source. That works because rdoRec and rdoPag
	 * share one ButtonGroup: after either click, rdoRec.isSelected() alone tells which class is
	 * active. Any custom text the user had typed in the name field is overwritten.
	 */
	private void rdoRecActionPerformed(ActionEvent e) {
		if (rdoRec.isSelected())
			super.getTxtNomeRelatorio().setText("Extrato Contábil (a receber/recebido)");
		else
			super.getTxtNomeRelatorio().setText("Extrato Contábil (a pagar/pago)");
	}

	/**
	 * Same body as rdoRecActionPerformed. For example, clicking rdoPag deselects rdoRec through
	 * the group, so the else branch writes the payable title.
	 */
	private void rdoPagActionPerformed(ActionEvent e) {
		if (rdoRec.isSelected())
			super.getTxtNomeRelatorio().setText("Extrato Contábil (a receber/recebido)");
		else
			super.getTxtNomeRelatorio().setText("Extrato Contábil (a pagar/pago)");
	}

	/**Método esncapsula gereciamento do Layout da janela **/
	// generated code
	protected void initComponents() {

		// Variable declarations for action listenners
		ActionListener tmpEventListener;
		// Every component is instantiated before the designer block below, which adds them to
		// panels and sets their bounds; reordering these two parts would dereference nulls.
		pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		labelAb80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		labelAb80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		lblAa80naI = new sam.cliente.swing.kernel.componentes.Label();
		lblAa80naF = new sam.cliente.swing.kernel.componentes.Label();
		pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		txtPeriodoI = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		txtPeriodoF = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();

		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoRec = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoPag = new sam.cliente.swing.kernel.componentes.RadioButton();
		panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoReal = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoRealPrev = new sam.cliente.swing.kernel.componentes.RadioButton();

		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoAnalitico = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoSintetico = new sam.cliente.swing.kernel.componentes.RadioButton();

		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoCodigo = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoNome = new sam.cliente.swing.kernel.componentes.RadioButton();

		panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label();
		btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		nvgAb15F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();

		pnlControleAb49 = new sam.cliente.swing.kernel.componentes.Panel();
		labelAb49codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb49I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		labelAb49codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb49F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btlAb49 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		lblAb49descrF = new sam.cliente.swing.kernel.componentes.Label();
		lblAb49descrI = new sam.cliente.swing.kernel.componentes.Label();

		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents

		//---- this ----
		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the bounds set on it. The content pane and
		// every panel therefore report no useful preferred size unless the blocks below compute
		// one.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			// The titled border is set before the size block of this panel, because that block
			// reads getInsets, and the insets come from this border.
			pnlControleAa80.setBorder(new javax.swing.border.TitledBorder(null,
					"Entidades", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22),
					labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Height follows the field's own preferred height while the width is fixed at 99
			// pixels, so the field ends at x 137, just left of the name label at x 140.
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 45),
					labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 39, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The list button sits right of the name labels, which end at 140 + 230 = 370, leaving
			// a five-pixel gap before x 375.
			btlAb80.setBounds(375, 20, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 16, 230, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 39, 230, 20);

			{ // compute preferred size
				// Takes the largest right and bottom edge among the children, then adds only the
				// right and bottom insets. Child coordinates already start at the panel's outer
				// corner, so the left and top insets are already inside x and y. Here btlAb80
				// gives a width of 375 + 40 = 415 plus the right inset. Under the content pane's
				// null layout this value does not size the panel; setBounds after add does.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
		// Width 421 places the right edge at 3 + 421 = 424, the same edge reached by pnlDatas,
		// panel3 and pnlControleAb49, so the right border lines up.
		pnlControleAa80.setBounds(3, 2, 421, 66);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new javax.swing.border.TitledBorder(null, "Período",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(6, 22),
					lblDa02DtVctoIni.getPreferredSize()));

			//---- txtPeriodoI ----
			txtPeriodoI.setText("01/01/1900");
			// The default texts set on the two date fields are what executaImprimir reads unless
			// the user edits them, both for the caption and, through getValorDate, for the query.
			pnlDatas.add(txtPeriodoI);
			txtPeriodoI.setBounds(35, 16, 100, txtPeriodoI.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(6, 46),
					lblDa02DtVctoFim.getPreferredSize()));

			//---- txtPeriodoF ----
			txtPeriodoF.setText("31/12/2099");
			pnlDatas.add(txtPeriodoF);
			txtPeriodoF.setBounds(35, 40, 100, txtPeriodoF.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
		// Starts at x 282 and is 142 wide, so it ends at 424 beside the documents panel, whose
		// right edge is 3 + 280 = 283.
		pnlDatas.setBounds(282, 70, 142, 69);

		//======== panel2 ========

		{
			panel2.setBorder(new javax.swing.border.TitledBorder(null, "Classe",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoRec ----
			rdoRec.setText("A receber / Recebidos");
			// rdoRec is the only button of its pair preselected. When the group is built later it
			// keeps this selection, and the constructor's title assumes it.
			rdoRec.setSelected(true);
			rdoRec.setSelectDefault(true);
			// A new listener instance is created for each button. Reusing the local variable is
			// harmless because addActionListener keeps its own reference.
			tmpEventListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoRecActionPerformed(e);
				}
			};
			rdoRec.addActionListener(tmpEventListener);
			panel2.add(rdoRec);
			rdoRec.setBounds(9, 14, 125, 18);

			//---- rdoPag ----
			rdoPag.setText("A Pagar / Pagos");
			tmpEventListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoPagActionPerformed(e);
				}
			};
			rdoPag.addActionListener(tmpEventListener);
			panel2.add(rdoPag);
			rdoPag.setBounds(9, 33, 110, 19);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(3, 207, 141, 57);

		//======== panel8 ========

		{
			// The border has an empty title but still gives this panel a frame and insets for its
			// size block. The panel sits at y 215, eight pixels lower than its titled neighbours
			// at y 207.
			panel8.setBorder(new javax.swing.border.TitledBorder(null, "",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			panel8.setLayout(null);

			//---- rdoReal ----
			rdoReal.setText("Real");
			panel8.add(rdoReal);
			rdoReal.setBounds(4, 27, rdoReal.getPreferredSize().width, 16);

			//---- rdoRealPrev ----
			rdoRealPrev.setText("Real e Previsão");
			// rdoRealPrev is placed above rdoReal (y 7 against y 27) and starts selected, so an
			// untouched form passes true for the real-and-forecast flag.
			rdoRealPrev.setSelected(true);
			rdoRealPrev.setSelectDefault(true);
			panel8.add(rdoRealPrev);
			rdoRealPrev.setBounds(4, 7, rdoRealPrev.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel8.getComponentCount(); i++) {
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
		contentPane.add(panel8);
		panel8.setBounds(148, 215, 99, 47);

		//======== panel1 ========
		{
			// Uses the single-argument TitledBorder constructor, while the other titled panels
			// pass explicit justification and position.
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Analítico");
			// rdoAnalitico starts selected, so the default report is analytic; rdoSintetico is
			// only ever read through its partner being false.
			rdoAnalitico.setSelectDefault(true);
			rdoAnalitico.setSelected(true);
			panel1.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(8, 15),
					rdoAnalitico.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sintético");
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(8, 34),
					rdoSintetico.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(251, 207, 99, 57);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Ordem"));
			panel3.setLayout(null);

			//---- rdoCodigo ----
			rdoCodigo.setText("Código");
			// Only rdoCodigo.isSelected() reaches the BO, so choosing rdoNome arrives there as
			// false.
			rdoCodigo.setSelectDefault(true);
			rdoCodigo.setSelected(true);
			panel3.add(rdoCodigo);
			rdoCodigo.setBounds(7, 15, rdoCodigo.getPreferredSize().width, 18);

			//---- rdoNome ----
			rdoNome.setText("Nome");
			panel3.add(rdoNome);
			rdoNome.setBounds(new Rectangle(new Point(7, 35),
					rdoNome.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		panel3.setBounds(354, 207, 70, 57);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			// Unlike the entity fields, these fields get a fixed height of 20 pixels rather than
			// their preferred height.
			nvgAb15I.setBounds(38, 17, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 17, 128, 20);
			panel9.add(btlAb15);
			// The button begins just past the description labels, which end at 107 + 128 = 235.
			btlAb15.setBounds(238, 23, 36, 28);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 42, 128, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23),
					label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48),
					label3.getPreferredSize()));

			{ // compute preferred size
				// For this panel the widest child is btlAb15, so the computed width is 238 + 36 =
				// 274 plus the right inset, while the bounds set after add make it 280 wide.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		panel9.setBounds(3, 70, 280, 69);

		//======== pnlControleAb49 ========
		{
			// Layout mirrors the entity panel, but the code fields are 50 pixels wide and limited
			// to 3 characters, and the descriptions start at x 92.
			pnlControleAb49.setBorder(new javax.swing.border.TitledBorder(null,
					"Códigos de Lançamentos",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22),
					labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlControleAb49.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45),
					labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb49F ----
			nvgAb49F.setMaxLength(3);
			pnlControleAb49.add(nvgAb49F);
			nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
			pnlControleAb49.add(btlAb49);
			// Same x and size as btlAb80, so the two list buttons line up vertically on screen.
			btlAb49.setBounds(375, 22, 40, 31);

			//---- lblAb49descrF ----
			lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrF);
			// The description labels end at 92 + 278 = 370, the same right edge as the entity name
			// labels.
			lblAb49descrF.setBounds(92, 39, 278, 20);

			//---- lblAb49descrI ----
			lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrI);
			lblAb49descrI.setBounds(92, 16, 278, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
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
		// The panels stack top to bottom: entities from y 2 to 68, documents and period from 70 to
		// 139, entry codes from 140 to 205, then the option row from 207 to 264.
		pnlControleAb49.setBounds(3, 140, 421, 65);

		{ // compute preferred size
			// This content-pane size is what pack uses. The largest right edge is 424 (for example
			// 3 + 421) and the largest bottom is 264 (207 + 57 for panel2, panel1 and panel3,
			// against 215 + 47 = 262 for panel8). The preferred size is therefore 424 plus the
			// right inset by 264 plus the bottom inset.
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
		// pack must follow the preferred-size block, since the null layout supplies no size of its
		// own. setLocationRelativeTo comes after pack so centering uses the final window size, and
		// it centers on the screen when the owner is null.
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		// agrupa os RadioButton para seleção exclusiva
		ButtonGroup radioReceberPagar = new ButtonGroup();
		radioReceberPagar.add(rdoRec);
		radioReceberPagar.add(rdoPag);

		ButtonGroup radioRealPrevisao = new ButtonGroup();
		radioRealPrevisao.add(rdoReal);
		radioRealPrevisao.add(rdoRealPrev);

		ButtonGroup radioDetalhamento = new ButtonGroup();
		radioDetalhamento.add(rdoAnalitico);
		radioDetalhamento.add(rdoSintetico);

		ButtonGroup radioOrdem = new ButtonGroup();
		radioOrdem.add(rdoCodigo);
		radioOrdem.add(rdoNome);

		// Geração da pesquisa de entidades por codigo -----------------------------------------------------------------------------------------------
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// disponibiliza o botão de lista de entidades
		btlAb80.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
				controleAb80Ini, controleAb80Fin);

		// Geração da pesquisa de tipos de documentos por codigo -----------------------------------------------------------------------------------------------
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// disponibiliza o botão de lista de tipos de documentos
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		// Geração da pesquisa de códigos de lançamentos por codigo -----------------------------------------------------------------------------------------------
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

		// disponibiliza o botão de lista de códigos de lançamentos
		btlAb49.configurarButtonList(this, "Códigos de Lançamentos",
				new String[] { "ab49codigo;Código", "ab49descr;Descrição" },
				controleAb49Ini, controleAb49Fin);

		// monta ordem de navegação dos componentes
		super.setComponenteFocoInicial(nvgAb80I);
		super.setFocusOrder(nvgAb80I, nvgAb80F, nvgAb15I, nvgAb15F,
				txtPeriodoI, txtPeriodoF, nvgAb49I, nvgAb49F, rdoRec, rdoPag,
				rdoRealPrev, rdoReal, rdoAnalitico, rdoSintetico, rdoCodigo, rdoNome);
	}

	/**
	 * Returns the same field as getControleAb80Fin, under the Aa80 spelling used by the entity
	 * labels.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the same field as getControleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	public ButtonList getBtlAb49() {
		return btlAb49;
	}

	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return lblAb49descrI;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoCodigo() {
		return rdoCodigo;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAa80;

	private sam.cliente.swing.kernel.componentes.Label labelAb80codigoIni;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80I;

	private sam.cliente.swing.kernel.componentes.Label labelAb80codigoFin;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80F;

	/**
	 * Read by executaImprimir for the entity range, so it must stay configured with the two Ab80
	 * controllers.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;

	private sam.cliente.swing.kernel.componentes.Label lblAa80naI;

	private sam.cliente.swing.kernel.componentes.Label lblAa80naF;

	private sam.cliente.swing.kernel.componentes.Panel pnlDatas;

	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni;

	/**
	 * Read twice when printing: its text goes into the PERIODO caption and getValorDate goes to
	 * the query.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoI;

	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim;

	/**
	 * Final date, read as text for the caption and as a date for the query, just like txtPeriodoI.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoF;

	private sam.cliente.swing.kernel.componentes.Panel panel2;

	/**
	 * Read by both class handlers and by executaImprimir; its selection alone encodes receivable
	 * against payable.
	 */
	private sam.cliente.swing.kernel.componentes.RadioButton rdoRec;

	private sam.cliente.swing.kernel.componentes.RadioButton rdoPag;

	private sam.cliente.swing.kernel.componentes.Panel panel8;

	private sam.cliente.swing.kernel.componentes.RadioButton rdoReal;

	/**
	 * Its isSelected value is the flag passed to the BO for the real-and-forecast choice.
	 */
	private sam.cliente.swing.kernel.componentes.RadioButton rdoRealPrev;

	private sam.cliente.swing.kernel.componentes.Panel panel1;

	private sam.cliente.swing.kernel.componentes.RadioButton rdoAnalitico;

	private sam.cliente.swing.kernel.componentes.RadioButton rdoSintetico;

	private sam.cliente.swing.kernel.componentes.Panel panel3;

	/**
	 * Its isSelected value is the order flag passed to the BO; rdoNome has no direct reader.
	 */
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCodigo;

	private sam.cliente.swing.kernel.componentes.RadioButton rdoNome;

	private sam.cliente.swing.kernel.componentes.Panel panel9;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15I;

	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrI;

	/**
	 * Read by executaImprimir for the document-type range.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15F;

	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrF;

	private sam.cliente.swing.kernel.componentes.Label label2;

	private sam.cliente.swing.kernel.componentes.Label label3;

	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb49;

	private sam.cliente.swing.kernel.componentes.Label labelAb49codigoIni;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb49I;

	private sam.cliente.swing.kernel.componentes.Label labelAb49codigoFin;

	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb49F;

	/**
	 * Read by executaImprimir for the entry-code range.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb49;

	private sam.cliente.swing.kernel.componentes.Label lblAb49descrF;

	/**
	 * Bound to controleAb49Ini under the ab49descr field, alongside the initial entry code field.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblAb49descrI;

	// JFormDesigner - End of variables declaration  //GEN-END:variables
}
