/*
 * Builds a report screen that collects filters (load number range, load date range, vehicle code
 * range), print options and an approval choice, then asks a business object for the report data.
 * The constructor lays out every component with fixed pixel bounds and binds the two vehicle code
 * fields to navigation controls that show the matching name. isTarefaValida resolves the grouping
 * id into aa90id. windowLoad turns that id into a display string appended to the title.
 * executaImprimir passes that string, the sub-report paths and every filter to the business object
 * inside a background thread. Only isTarefaValida assigns aa90id, and both windowLoad and
 * executaImprimir read it.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.SGE1051BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/*
 * SGE1051
 * 		Relat\u00f3rio de Extrato da Carga
 */
public class SGE1051 extends TelaRelatorio {

	/**
	 * The title is set before initComponents so the frame already carries it when the grouping
	 * text is appended in windowLoad.
	 */
	public SGE1051(Frame frame) {
		super(frame);
		setTitle("SGE1051 - Extrato da Carga");
		initComponents();
	}

	/**
	 * Creates all components, places them in containers that use null layouts, and computes the
	 * preferred sizes the layout would otherwise supply. It then packs and centres the window, and
	 * last wires the navigation controls, the approval combo and the focus order.
	 */
	protected void initComponents() {

		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		pnlDatas = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtIni = new TextFieldData();
		txtDtFim = new TextFieldData();
		chkImprimirItens = new CheckBox();
		panel1 = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		nvgAa85codigoInicial = new TextFieldNavegacao();
		nvgAa85codigoFinal = new TextFieldNavegacao();
		lblAa85nomeInicial = new Label();
		lblAa85nomeFinal = new Label();
		btlAa85 = new ButtonList();
		chkResumoItens = new CheckBox();
		label1 = new Label();
		cmbAprovacao = new ComboBox();
		chkImprimirMovSCE = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so each child below needs its
		// own setBounds call; a child added without bounds keeps a zero size and does not appear.
		contentPane.setLayout(null);

		// ======== panel5 ========
		panel5
				.setBorder(new TitledBorder(null, "\u004e\u00fa\u006d\u0065ro da Carga", TitledBorder.LEADING, TitledBorder.TOP,
						new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel5.setLayout(null);

		// ---- label10 ----
		label10.setText("\u0046\u0069na\u006c");
		panel5.add(label10);
		label10.setBounds(8, 48, 22, 14);

		// ---- label11 ----
		label11.setText("\u0049n\u0069\u0063\u0069al");
		panel5.add(label11);
		label11.setBounds(8, 23, 27, 14);

		// ---- txtNumIni ----
		txtNumIni.setMaxValue(999999999L);
		// The defaults 0 and 999999999 match the fields' maximum, so an untouched filter covers
		// every load number the field can hold.
		txtNumIni.setText("0");
		panel5.add(txtNumIni);
		txtNumIni.setBounds(new java.awt.Rectangle(new java.awt.Point(38, 16), txtNumIni.getPreferredSize()));

		// ---- txtNumFin ----
		txtNumFin.setMaxValue(999999999L);
		txtNumFin.setText("999999999");
		panel5.add(txtNumFin);
		txtNumFin.setBounds(new java.awt.Rectangle(new java.awt.Point(38, 41), txtNumFin.getPreferredSize()));

		{ // compute preferred size
			// Takes the furthest right and bottom edges among the children and adds only the right
			// and bottom insets, because the children's x and y already sit past the left and top
			// insets. Since the content pane also has a null layout, the setBounds call that
			// follows still decides the panel's actual placement.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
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
		contentPane.add(panel5);
		panel5.setBounds(2, 2, 114, 70);

		// ======== pnlDatas ========
		pnlDatas
				.setBorder(new TitledBorder(null, "\u0044a\u0074a da Carga", TitledBorder.LEADING, TitledBorder.TOP,
						new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlDatas.setLayout(null);

		// ---- lblDa02DtVctoIni2 ----
		lblDa02DtVctoIni2.setText("\u0049n\u0069\u0063\u0069al");
		pnlDatas.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

		// ---- lblDa02DtVctoFim2 ----
		lblDa02DtVctoFim2.setText("\u0046\u0069na\u006c");
		pnlDatas.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

		// ---- txtDtIni ----
		txtDtIni.setText("01/01/1900");
		pnlDatas.add(txtDtIni);
		txtDtIni.setBounds(38, 17, 100, 20);

		// ---- txtDtFim ----
		txtDtFim.setText("31/12/2099");
		pnlDatas.add(txtDtFim);
		txtDtFim.setBounds(38, 42, 100, 20);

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
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(117, 2, 145, 70);

		// ---- chkImprimirItens ----
		chkImprimirItens.setText("\u0049\u006d\u0070\u0072\u0069\u006d\u0069r Itens");
		chkImprimirItens.setSelectDefault(true);
		contentPane.add(chkImprimirItens);
		chkImprimirItens.setBounds(new java.awt.Rectangle(new java.awt.Point(3, 75), chkImprimirItens.getPreferredSize()));

		// ======== panel1 ========
		panel1
				.setBorder(new TitledBorder(null, "\u0056e\u00edc\u0075lo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- lblDa02DtVctoIni3 ----
		lblDa02DtVctoIni3.setText("\u0049n\u0069\u0063\u0069al");
		panel1.add(lblDa02DtVctoIni3);
		lblDa02DtVctoIni3.setBounds(8, 22, 27, 14);

		// ---- lblDa02DtVctoFim3 ----
		lblDa02DtVctoFim3.setText("\u0046\u0069na\u006c");
		panel1.add(lblDa02DtVctoFim3);
		lblDa02DtVctoFim3.setBounds(8, 47, 22, 14);
		panel1.add(nvgAa85codigoInicial);
		// The navigation fields get a fixed width of 79 but keep their own preferred height, so
		// the row height follows the component's look.
		nvgAa85codigoInicial.setBounds(40, 16, 79, nvgAa85codigoInicial.getPreferredSize().height);
		panel1.add(nvgAa85codigoFinal);
		nvgAa85codigoFinal.setBounds(40, 41, 79, nvgAa85codigoFinal.getPreferredSize().height);

		// ---- lblAa85nomeInicial ----
		lblAa85nomeInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel1.add(lblAa85nomeInicial);
		lblAa85nomeInicial.setBounds(122, 16, 227, 20);

		// ---- lblAa85nomeFinal ----
		lblAa85nomeFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel1.add(lblAa85nomeFinal);
		lblAa85nomeFinal.setBounds(122, 41, 227, 20);
		panel1.add(btlAa85);
		btlAa85.setBounds(356, 24, 34, 29);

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
		contentPane.add(panel1);
		panel1.setBounds(263, 2, 400, 70);

		// ---- chkResumoItens ----
		chkResumoItens.setText("Resumo de Itens");
		contentPane.add(chkResumoItens);
		chkResumoItens.setBounds(new java.awt.Rectangle(new java.awt.Point(121, 75), chkResumoItens.getPreferredSize()));

		// ---- label1 ----
		label1.setText("Aprova\u00e7\u00e3o Check-Out");
		contentPane.add(label1);
		label1.setBounds(441, 79, 106, 14);
		contentPane.add(cmbAprovacao);
		cmbAprovacao.setBounds(556, 75, 105, 21);

		// ---- chkImprimirMovSCE ----
		chkImprimirMovSCE.setText("Imprimir movimenta\u00e7\u00e3o SCE");
		contentPane.add(chkImprimirMovSCE);
		chkImprimirMovSCE.setBounds(new java.awt.Rectangle(new java.awt.Point(249, 75), chkImprimirMovSCE.getPreferredSize()));

		{ // compute preferred size
			// Same edge scan for the whole window, so pack() fits the furthest component. For
			// example, panel1 ends at 263 + 400 = 663 pixels, so the width is at least 663 plus
			// the right inset.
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
		pack();
		// Centring comes after pack() because it needs the final window size.
		setLocationRelativeTo(getOwner());

		// The DAO is kept in a field because windowLoad uses it to load the grouping record.
		aa90Dao = RootDAO.factory.getAa90DAO();

		// Each control binds its code field to the aa85codigo property and its label to aa85nome,
		// so the label shows the name of the record looked up through that field.
		controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
		controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");

		controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
		controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");

		// Pairs the two controls as the start and end of a single range. The button list below and
		// getWhereInicialFinal in executaImprimir both work from this same pair.
		ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);

		btlAa85.configurarButtonList(this, "Ve\u00edculos", new String[] {"aa85codigo;C\u00f3digo", "aa85nome;Nome"},
				controleAa85codigoInicial, controleAa85codigoFinal);
		// Each item begins with a one-digit code before the hyphen. executaImprimir sends the
		// selection to the business object through getStartNumber(1).
		cmbAprovacao.addItem("2-Ambos");
		cmbAprovacao.addItem("0-N\u00e3o");
		cmbAprovacao.addItem("1-Sim");
		super.getTxtNomeRelatorio().setText("Extrato da Carga");

		// Tab order runs through the inputs only; the labels and the list button are left out.
		super.setFocusOrder(txtNumIni, txtNumFin, txtDtIni, txtDtFim, nvgAa85codigoInicial, nvgAa85codigoFinal,
				chkImprimirItens, chkResumoItens, chkImprimirMovSCE, cmbAprovacao);
	}

	@Override
	protected boolean isTarefaValida() {
		// Looks up the grouping id for the "GA" key and stores it for later steps. A null id
		// raises a ValidacaoException. Every failure ends in one of the two catch blocks, each of
		// which returns false: a MultitecRuntimeException shows its message as a warning, and
		// anything else goes to the error screen.
		try {
			this.aa90id = RootDAO.getIdAgrupamento("GA");
			if (this.aa90id == null) {
				throw new ValidacaoException(
						"N\u00e3o foi encontrado agrupamento de empresas para a empresa ativa.");
			}

			return true;
		} catch (MultitecRuntimeException m) {
			Mensagem.exibirMensagem(m.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		// Uses aa90id stored by isTarefaValida. The resulting string is shown in the title and is
		// also sent as the AGRUPAMENTO parameter when printing. For example, code 10 with name
		// Matriz gives "10 - Matriz", appended after four spaces.
		Aa90 aa90 = this.aa90Dao.get(this.aa90id, false);
		strAgrupamento = aa90.getAa90codigo() + " - " + aa90.getAa90nome();
		this.setTitle(this.getTitle() + "    " + this.strAgrupamento);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title typed by the user and the grouping text are sent as report parameters.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("AGRUPAMENTO", this.strAgrupamento);

		// Each sub-report file is resolved to a path and stored under its own parameter key.
		super.addParametro("sge1051r1s3Path", ReportUtils.getCaminhoRelatorio("SGE1051R1S3.jasper"));
		super.addParametro("sge1051r1s2Path", super.getCaminhoRelatorio("SGE1051R1S2.jasper"));
		super.addParametro("sge1051r1s1Path", super.getCaminhoRelatorio("SGE1051R1S1.jasper"));
		super.addParametro("sge1051r1s1s1Path", super.getCaminhoRelatorio("SGE1051R1S1S1.jasper"));
		super.addParametro("sge1051r1s1s2Path", super.getCaminhoRelatorio("SGE1051R1S1S2.jasper"));
		super.addParametro("sge1051r1s1s3Path", super.getCaminhoRelatorio("SGE1051R1S1S3.jasper"));

		// The data fetch runs inside execucao of the background thread started by iniciaExecucao,
		// with a waiting message shown.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGE1051BO sge1051BO = ProcessoMultitec.factory.getSGE1051BO();
				// Handing over the thread's control object lets the business object work with the
				// running thread.
				sge1051BO.setControleThread(getControleThread());
				// Filters are passed by position, so their order must follow the business method's
				// signature. The vehicle range arrives as a where clause built from the paired
				// navigation controls. The result is assigned to the inherited print field, and
				// the inherited parametros is passed along with it.
				print = sge1051BO.getDadosRelatorio(aa90id, txtNumIni.getValorInteger(), txtNumFin
						.getValorInteger(), txtDtIni.getValorDate(), txtDtFim.getValorDate(), btlAa85
						.getWhereInicialFinal(), chkImprimirItens.isSelected(), chkResumoItens.isSelected(),
						cmbAprovacao.getStartNumber(1), chkImprimirMovSCE.isSelected(), parametros);
				return true;
			}
		}.iniciaExecucao();
	}

	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtIni;
	private TextFieldData txtDtFim;
	private CheckBox chkImprimirItens;
	private Panel panel1;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldNavegacao nvgAa85codigoInicial;
	private TextFieldNavegacao nvgAa85codigoFinal;
	private Label lblAa85nomeInicial;
	private Label lblAa85nomeFinal;
	private ButtonList btlAa85;
	private CheckBox chkResumoItens;
	private Label label1;
	private ComboBox cmbAprovacao;
	private CheckBox chkImprimirMovSCE;

	/**
	 * Stays null until isTarefaValida finds a grouping.
	 */
	private Long aa90id;
	private Aa90DAO aa90Dao;
	/**
	 * Set in windowLoad and later sent as the AGRUPAMENTO report parameter.
	 */
	private String strAgrupamento;

	private ControleDeNavegacao controleAa85codigoInicial;
	private ControleDeNavegacao controleAa85codigoFinal;

	/**
	 * These getters return the live component and field references, so a caller that changes them
	 * changes this screen.
	 */
	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public TextFieldData getTxtDtFim() {
		return txtDtFim;
	}

	public CheckBox getChkImprimirItens() {
		return chkImprimirItens;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldNavegacao getNvgAa85codigoInicial() {
		return nvgAa85codigoInicial;
	}

	public TextFieldNavegacao getNvgAa85codigoFinal() {
		return nvgAa85codigoFinal;
	}

	public Label getLblAa85nomeInicial() {
		return lblAa85nomeInicial;
	}

	public Label getLblAa85nomeFinal() {
		return lblAa85nomeFinal;
	}

	public ButtonList getBtlAa85() {
		return btlAa85;
	}

	public CheckBox getChkResumoItens() {
		return chkResumoItens;
	}

	public Long getAa90id() {
		return aa90id;
	}

	public Aa90DAO getAa90Dao() {
		return aa90Dao;
	}

	public String getStrAgrupamento() {
		return strAgrupamento;
	}

	public ControleDeNavegacao getControleAa85codigoInicial() {
		return controleAa85codigoInicial;
	}

	public ControleDeNavegacao getControleAa85codigoFinal() {
		return controleAa85codigoFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}
}
