/*
 * A Swing report screen that collects filters for inspection records and hands them to a business
 * object that produces the printable result. The filters are a number range, three date ranges
 * (inspection, approval, closing), material/product kinds, an item code range, four status
 * checkboxes and a synthetic or analytic listing choice. initComponents places every widget at
 * fixed coordinates and wires the item lookups and check listeners. It then fills in default
 * values. windowLoad clicks the material and product checks once so their listeners run, and
 * executaImprimir collects the widget values and runs the query on a MultitecSwingThread, storing
 * the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQ3002BO;
import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.ReportUtils;
import sam.vo.cgs.Ab50;

/**
 * <p>Title: SCQ3002.java</p>
 * <p>Description: Relatório de Fichas de Inspeção</p>
 */

public class SCQ3002 extends TelaRelatorio {

	/**
	 * Every widget below is created and positioned in initComponents, which the constructor calls,
	 * so none of them is null once construction returns.
	 */
	private Panel panel1;
	private Label lblBc02num;
	private TextFieldInteger txtBb10numInicial;
	private Label lblBc02num2;
	private TextFieldInteger txtBb10numFinal;
	private Panel panel2;
	private Label label1;
	private TextFieldData txtBb10dataInicial;
	private Label label2;
	private TextFieldData txtBb10dataFinal;
	private PanelCheckMPS pnlChkMps;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblAb50naInicial;
	private Label lblAb50naFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Panel panel5;
	private CheckBox chkCriada;
	private CheckBox chkValidada;
	private CheckBox chkRejeitada;
	private CheckBox chkRestrita;
	private Panel panel3;
	private Label label3;
	private TextFieldData txtBb10dtaprovdataInicial;
	private Label label4;
	private TextFieldData txtBb10dtaprovdataFinal;
	private Panel panel4;
	private Label label7;
	private TextFieldData txtBb10dtencInicial;
	private Label label8;
	private TextFieldData txtBb10dtencFinal;
	private Label label6;
	private ButtonList btlAb50;
	private Panel panel6;
	private RadioButton rdoSintetica;
	private RadioButton rdoAnalitica;
	
	//Atributos da Navegacao
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	
	/**
	 * The title is set before initComponents, and all layout, wiring and defaults happen inside
	 * that call, so the screen is complete when the constructor returns.
	 */
	public SCQ3002(Frame parent) {
		super(parent);
		setTitle("SCQ3002 - Inspeções");
		initComponents();		
	}

	/**
	 * The order of steps matters here. Widgets are created first, then positioned, then sized,
	 * then packed. Controllers and listeners are attached only after that, and defaults are set
	 * last. Nothing can be bound before it exists, and pack needs the preferred sizes computed
	 * just before it.
	 */
	protected void initComponents() {
		
		panel1 = new Panel();
		lblBc02num = new Label();
		txtBb10numInicial = new TextFieldInteger();
		lblBc02num2 = new Label();
		txtBb10numFinal = new TextFieldInteger();
		panel2 = new Panel();
		label1 = new Label();
		txtBb10dataInicial = new TextFieldData();
		label2 = new Label();
		txtBb10dataFinal = new TextFieldData();
		pnlChkMps = new PanelCheckMPS();
		label5 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblAb50naInicial = new Label();
		lblAb50naFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		panel5 = new Panel();
		chkCriada = new CheckBox();
		chkValidada = new CheckBox();
		chkRejeitada = new CheckBox();
		chkRestrita = new CheckBox();
		panel3 = new Panel();
		label3 = new Label();
		txtBb10dtaprovdataInicial = new TextFieldData();
		label4 = new Label();
		txtBb10dtaprovdataFinal = new TextFieldData();
		panel4 = new Panel();
		label7 = new Label();
		txtBb10dtencInicial = new TextFieldData();
		label8 = new Label();
		txtBb10dtencFinal = new TextFieldData();
		label6 = new Label();
		btlAb50 = new ButtonList();
		panel6 = new Panel();
		rdoSintetica = new RadioButton();
		rdoAnalitica = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout no manager places anything, so each component needs an explicit
		// setBounds and each panel's preferred size is computed by hand below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ficha de Inspeção", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblBc02num ----
			lblBc02num.setText("Inicial");
			panel1.add(lblBc02num);
			lblBc02num.setBounds(9, 23, 33, 14);

			//---- txtBb10numInicial ----
			txtBb10numInicial.setWorkLong(false);
			// The upper limit is nine digits, which fits in an int; setWorkLong(false) keeps the
			// field on Integer values, read later with getValorInteger.
			txtBb10numInicial.setMaxValue(999999999L);
			panel1.add(txtBb10numInicial);
			txtBb10numInicial.setBounds(43, 16, 72, 21);

			//---- lblBc02num2 ----
			lblBc02num2.setText("Final");
			panel1.add(lblBc02num2);
			lblBc02num2.setBounds(9, 42, 33, 14);

			//---- txtBb10numFinal ----
			txtBb10numFinal.setWorkLong(false);
			txtBb10numFinal.setMaxValue(999999999L);
			// Defaulting the final number to the field's maximum makes an untouched range (empty
			// initial to 999999999) cover every number the field can hold.
			txtBb10numFinal.setText("999999999");
			panel1.add(txtBb10numFinal);
			txtBb10numFinal.setBounds(43, 39, 72, 21);
			
			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child. For
				// panel1 that is txtBb10numInitial/Final at x 43 + width 72 = 115, and
				// txtBb10numFinal at y 39 + height 21 = 60. Only the right and bottom insets are
				// added because child bounds already sit inside the left and top border offsets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		// The panel's own bounds (126 x 68) are fixed here; the preferred size above does not
		// place it, it only reports a size to callers that ask for one.
		panel1.setBounds(2, 1, 126, 68);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(8, 20, 32, 14);
			panel2.add(txtBb10dataInicial);
			txtBb10dataInicial.setBounds(42, 13, 100, 21);

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(8, 44, 32, 14);
			panel2.add(txtBb10dataFinal);
			txtBb10dataFinal.setBounds(42, 39, 100, 21);
			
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
		panel2.setBounds(132, 1, 153, 68);
		contentPane.add(pnlChkMps);
		// The material/product selector sits between the top row of range panels and the two item
		// code rows that depend on it.
		pnlChkMps.setBounds(35, 71, 185, 22);

		//---- label5 ----
		label5.setText("Inicial");
		contentPane.add(label5);
		label5.setBounds(5, 100, 27, 14);

		//---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		contentPane.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(35, 94, 136, 20);

		//---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(172, 94, 222, 20);

		//---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(172, 116, 222, 20);

		//---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		contentPane.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(35, 116, 136, 20);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- chkCriada ----
			chkCriada.setText("Criada");
			// All four status checks start selected, so an untouched screen asks for every status;
			// each one is passed to the business object as its own boolean.
			chkCriada.setSelected(true);
			panel5.add(chkCriada);
			chkCriada.setBounds(7, 12, 60, 18);

			//---- chkValidada ----
			chkValidada.setText("Validada");
			chkValidada.setSelected(true);
			panel5.add(chkValidada);
			chkValidada.setBounds(7, 30, 69, 18);

			//---- chkRejeitada ----
			chkRejeitada.setText("Rejeitada");
			chkRejeitada.setSelected(true);
			panel5.add(chkRejeitada);
			chkRejeitada.setBounds(7, 48, 75, 18);

			//---- chkRestrita ----
			chkRestrita.setText("Restrita");
			chkRestrita.setSelected(true);
			chkRestrita.setSelectDefault(true);
			panel5.add(chkRestrita);
			chkRestrita.setBounds(7, 64, 68, 20);
			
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
		panel5.setBounds(440, 70, 86, 88);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(8, 20, 32, 14);
			panel3.add(txtBb10dtaprovdataInicial);
			txtBb10dtaprovdataInicial.setBounds(42, 13, 100, 21);

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(8, 44, 32, 14);
			panel3.add(txtBb10dtaprovdataFinal);
			txtBb10dtaprovdataFinal.setBounds(42, 39, 100, 21);
			
			{ // compute preferred size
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
		panel3.setBounds(289, 1, 153, 68);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Encerramento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel4.add(label7);
			label7.setBounds(8, 20, 32, 14);
			panel4.add(txtBb10dtencInicial);
			txtBb10dtencInicial.setBounds(42, 13, 100, 21);

			//---- label8 ----
			label8.setText("Final");
			panel4.add(label8);
			label8.setBounds(8, 44, 32, 14);
			panel4.add(txtBb10dtencFinal);
			txtBb10dtencFinal.setBounds(42, 39, 100, 21);
			
			{ // compute preferred size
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
		panel4.setBounds(446, 1, 153, 68);

		//---- label6 ----
		label6.setText("Final");
		contentPane.add(label6);
		label6.setBounds(5, 122, 22, 14);
		contentPane.add(btlAb50);
		btlAb50.setBounds(399, 102, 30, 25);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Listagem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoSintetica ----
			rdoSintetica.setText("Sint\u00e9tica");
			rdoSintetica.setSelected(true);
			panel6.add(rdoSintetica);
			// The radio buttons take their size from getPreferredSize rather than fixed numbers,
			// so their width follows the text and font; only the top-left corner is fixed.
			rdoSintetica.setBounds(new Rectangle(new Point(7, 25), rdoSintetica.getPreferredSize()));

			//---- rdoAnalitica ----
			rdoAnalitica.setText("Anal\u00edtica");
			panel6.add(rdoAnalitica);
			rdoAnalitica.setBounds(new Rectangle(new Point(7, 50), rdoAnalitica.getPreferredSize()));
			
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
		contentPane.add(panel6);
		panel6.setBounds(527, 70, 72, 88);
		
		{ // compute preferred size
			// The same edge-scanning calculation runs over the whole content pane. Panel4 ends at
			// 446 + 153 = 599 and panel6 at 527 + 72 = 599, so the width is 599 plus the right
			// inset. Panel5 and panel6 both end at 70 + 88 = 158 for the height.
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
		
		// pack sizes the window from the preferred size computed just above, and only then can
		// setLocationRelativeTo center a window whose final size is known.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Radios
		ButtonGroup tipoRelatorio = new ButtonGroup();
		tipoRelatorio.add(rdoSintetica);
		tipoRelatorio.add(rdoAnalitica);
		
		//remove a opçao de serviço do check
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		
		//Navegacao
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The selector panel's controllers are registered with this lookup, tying it to the
		// material/product checks.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		
		// The final-code controller is built with exactly the same join and company filter as the
		// initial one, so both ends of the range are drawn from the same set of records.
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		
		//Botao Lista
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);
				
		//Eventos dos checks de material e produto
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		//SETA VALORES PADRAO
		Calendar dataMinimo = new GregorianCalendar();
		dataMinimo.set(Calendar.DAY_OF_MONTH, 1);
		dataMinimo.set(Calendar.MONTH, Calendar.JANUARY);
		dataMinimo.set(Calendar.YEAR, 1900);
		
		Calendar dataMaximo = new GregorianCalendar();
		dataMaximo.set(Calendar.DAY_OF_MONTH, 31);
		dataMaximo.set(Calendar.MONTH, Calendar.DECEMBER);
		dataMaximo.set(Calendar.YEAR, 2100);
		
		// The inspection date range defaults to the full 1900 to 2100 span, and
		// setExibeDefault(true) is applied only to these two fields.
		txtBb10dataInicial.setValor(dataMinimo.getTime());
		txtBb10dataInicial.setExibeDefault(true);
		
		txtBb10dataFinal.setValor(dataMaximo.getTime());
		txtBb10dataFinal.setExibeDefault(true);
		
		// The approval and closing ranges start with no initial date and the 2100 upper bound.
		// SCQBO turns each pair into a where fragment when the report is printed.
		txtBb10dtaprovdataInicial.setValor(null);
		txtBb10dtaprovdataFinal.setValor(dataMaximo.getTime());
		
		txtBb10dtencInicial.setValor(null);
		txtBb10dtencFinal.setValor(dataMaximo.getTime());
		
		// This default report name is read back in executaImprimir and sent as the
		// TITULO_RELATORIO parameter.
		getTxtNomeRelatorio().setText("Inspeções");
		
		//FOCUS ORDER
		setComponenteFocoInicial(txtBb10numInicial);
		setFocusOrder(txtBb10numInicial,
						txtBb10numFinal,
						txtBb10dataInicial,
						txtBb10dataFinal,
						pnlChkMps.getChkMaterial(),
						pnlChkMps.getChkProduto(),
						nvgAb50codigoInicial,
						nvgAb50codigoFinal,
						txtBb10dtaprovdataInicial,
						txtBb10dtaprovdataFinal,
						txtBb10dtencInicial,
						txtBb10dtencFinal,
						chkCriada,
						chkValidada,
						chkRejeitada,
						chkRestrita
					);
	
	}
	
	/**
	 * Clicking the material and product checks once after the window loads makes their listeners
	 * run inicialFinal, the same path a user click would take, with no separate setup code.
	 */
	@Override
	protected void windowLoad() {
		//simula o evento para efetuar a rotina
		pnlChkMps.getChkMaterial().doClick();
		pnlChkMps.getChkProduto().doClick();
	}

	/**
	 * The title parameter is added first. When the analytic listing is chosen, the paths of the
	 * two compiled subreports are also put in parametros; a synthetic listing leaves them unset.
	 * The query itself runs on the worker thread below.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		
		if (rdoAnalitica.isSelected()) {
			parametros.put("scq3002r1s1Path", ReportUtils.getCaminhoRelatorio("SCQ3002R1S1.jasper"));
			parametros.put("scq3002r1s2Path", ReportUtils.getCaminhoRelatorio("SCQ3002R1S2.jasper"));
		}
		
		// The anonymous thread's execucao does the data fetch and returns true. Its result is
		// written to the inherited print field rather than returned, and iniciaExecucao starts the
		// whole sequence.
		new MultitecSwingThread("Aguarde... Emitindo Inspeções", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCQ3002BO scq3002BO = ProcessoMultitec.factory.getSCQ3002BO();
				SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
				
				// The business object gets this thread's control object before the long call, and
				// execucao declares ThreadCanceladaException.
				scq3002BO.setControleThread(getControleThread());
				
				// The arguments are positional and must match getDadosRelatorio in order. They are
				// the integer number range, the inspection Date range, the selected kinds, the
				// item where clause from the button list, and the approval and closing where
				// fragments built by SCQBO. After those come the four status flags in the order
				// criada, validada, rejeitada, restrita, and then the parameter map holding the
				// title and any subreport paths.
				print = scq3002BO.getDadosRelatorio(txtBb10numInicial.getValorInteger(),
													txtBb10numFinal.getValorInteger(),
													txtBb10dataInicial.getValorDate(),
													txtBb10dataFinal.getValorDate(),
													pnlChkMps.getSelectedMPS(),
													btlAb50.getWhereInicialFinal(),
													scqbo.getWhereDataAprov(txtBb10dtaprovdataInicial.getValorDate(), txtBb10dtaprovdataFinal.getValorDate()),
													scqbo.getWhereDataEncerramento(txtBb10dtencInicial.getValorDate(), txtBb10dtencFinal.getValorDate()),
													chkCriada.isSelected(),
													chkValidada.isSelected(),
													chkRejeitada.isSelected(),
													chkRestrita.isSelected(),
													getParametros());

				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Each getter below returns a widget exactly as initComponents created and positioned it; none
	 * of them creates or copies anything.
	 */
	public Panel getPanel1() {
		return panel1;
	}
	
	public Label getLblBc02num() {
		return lblBc02num;
	}
	
	public TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}
	
	public Label getLblBc02num2() {
		return lblBc02num2;
	}
	
	public TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}
	
	public Panel getPanel2() {
		return panel2;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}
	
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	
	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}
	
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}
	
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	
	public Panel getPanel5() {
		return panel5;
	}
	
	public CheckBox getChkCriada() {
		return chkCriada;
	}
	
	public CheckBox getChkValidada() {
		return chkValidada;
	}
	
	public CheckBox getChkRejeitada() {
		return chkRejeitada;
	}
	
	public Panel getPanel3() {
		return panel3;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public TextFieldData getTxtBb10dtaprovdataInicial() {
		return txtBb10dtaprovdataInicial;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public TextFieldData getTxtBb10dtaprovdataFinal() {
		return txtBb10dtaprovdataFinal;
	}
	
	public Panel getPanel4() {
		return panel4;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public TextFieldData getTxtBb10dtencInicial() {
		return txtBb10dtencInicial;
	}
	
	public Label getLabel8() {
		return label8;
	}
	
	public TextFieldData getTxtBb10dtencFinal() {
		return txtBb10dtencFinal;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	
	public Panel getPanel6() {
		return panel6;
	}
	
	public RadioButton getRdoSintetica() {
		return rdoSintetica;
	}
	
	public RadioButton getRdoAnalitica() {
		return rdoAnalitica;
	}
	/**
	 * The restricted-status check has its getter after the radio buttons, out of step with the
	 * field order above.
	 */
	public CheckBox getChkRestrita() {
		return chkRestrita;
	}

	/**
	 * These return the two lookup controllers built in initComponents, which the button list and
	 * the material/product listeners also use.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}
	
	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}
}
