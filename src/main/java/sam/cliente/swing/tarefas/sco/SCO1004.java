/*
 * Builds a report filter window and hands its values to a business object that produces the
 * report. initComponents lays out a date period, an Ab20 code range and an Ab40 code range, each
 * range with its own pair of navigation controllers and a ButtonList, plus a page-skip checkbox,
 * all placed with absolute bounds. windowLoad reads tipoOrcamento from configuration, and
 * configurarTela uses it to enable or clear the range panels. executaImprimir then loads report
 * parameters and subreport paths chosen by tipoOrcamento, and runs the data query on a
 * MultitecSwingThread whose result goes into the inherited print field.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO1004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class SCO1004 extends TelaRelatorio {

	private Panel        panel3;
	private Label        label2;
	private Label        label3;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	
	private Panel                    pnlControleAb20;
	private Label                    labelAb20codigoIni;
	private TextFieldNavegacao       nvgAb20codigoIni;
	private Label                    lblAb20nomeIni;
	private Label                    labelAb20codigoFin;
	private TextFieldNavegacao       nvgAb20codigoFin;
	private Label                    lblAb20nomeFin;
	private ButtonList               btlAb20;
	private Panel                    pnlControleAb40;
	private Label                    labelAb40codigoIni;
	private TextFieldNavegacao       nvgAb40codigoIni;
	private Label                    lblAb40nomeIni;
	private Label                    labelAb40codigoFin;
	private TextFieldNavegacao       nvgAb40codigoFin;
	private Label                    lblAb40nomeFin;
	private ButtonList               btlAb40;
	private CheckBox                 chkSaltarPagina;
	
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	
	private Ab01DAO ab01Dao;
	
	/**
	 * Set only in windowLoad, from the Ab01DAO lookup, and 0 when that lookup returns null. Both
	 * configurarTela and executaImprimir read it, so windowLoad must run before printing for the
	 * chosen subreports to match the enabled panels.
	 */
	private int tipoOrcamento; //0 - Centro de Custo; 1 - Ambos; 2 - Natureza Financeira
	
	/**
	 * Sets the title, builds the components, then fills the inherited report-name field, which
	 * executaImprimir later sends as TITULO_RELATORIO.
	 */
	public SCO1004(Frame desktop) {
		super(desktop);
		setTitle("SCO1004 - Ficha Analítica de Verbas Orçamentárias");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Ficha Analítica de Verbas Orçamentárias");
	}

	@SuppressWarnings({ "all" })
	protected void initComponents() {
		
		panel3 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40codigoIni = new TextFieldNavegacao();
		lblAb40nomeIni = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40codigoFin = new TextFieldNavegacao();
		lblAb40nomeFin = new Label();
		btlAb40 = new ButtonList();
		chkSaltarPagina = new CheckBox();
		
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its setBounds call, and the panels'
		// preferred sizes are computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Per\u00edodo do Or\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		//---- label2 ----
		label2.setText("Inicial");
		panel3.add(label2);
		// Positioning at a point with the label's preferred size makes the label exactly as large
		// as its text needs.
		label2.setBounds(new Rectangle(new Point(7, 23), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Final");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 47), label3.getPreferredSize()));

		//---- txtPeriodoI ----
		txtPeriodoI.setText("01/01/1900");
		panel3.add(txtPeriodoI);
		txtPeriodoI.setBounds(38, 17, 100, txtPeriodoI.getPreferredSize().height);

		//---- txtPeriodoF ----
		txtPeriodoF.setText("31/12/2099");
		panel3.add(txtPeriodoF);
		txtPeriodoF.setBounds(38, 41, 100, txtPeriodoF.getPreferredSize().height);

		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge of any child, plus the right
			// and bottom insets; left and top insets are already inside the child coordinates.
			// Here txtPeriodoI ends at x 38+100=138, so width is 138 plus the border's right
			// inset.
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
		contentPane.add(panel3);
		// The explicit bounds here, not the computed preferred size, decide where and how large
		// panel3 appears inside the null-layout content pane.
		panel3.setBounds(2, 1, 147, 68);

		//======== pnlControleAb20 ========
		pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb20.setLayout(null);

		//---- labelAb20codigoIni ----
		labelAb20codigoIni.setText("Inicial");
		pnlControleAb20.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb20codigoIni.getPreferredSize()));

		//---- nvgAb20codigoIni ----
		nvgAb20codigoIni.setMaxLength(7);
		pnlControleAb20.add(nvgAb20codigoIni);
		// Seven characters matches the seven x positions in the Código column mask later given to
		// btlAb20.
		nvgAb20codigoIni.setBounds(41, 16, 78, nvgAb20codigoIni.getPreferredSize().height);

		//---- lblAb20nomeIni ----
		lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeIni);
		// This beveled label takes no typing; controleAb20Ini fills it from the ab20nome property
		// of whatever record the code field resolves to.
		lblAb20nomeIni.setBounds(122, 16, 193, 20);

		//---- labelAb20codigoFin ----
		labelAb20codigoFin.setText("Final");
		pnlControleAb20.add(labelAb20codigoFin);
		labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin.getPreferredSize()));

		//---- nvgAb20codigoFin ----
		nvgAb20codigoFin.setMaxLength(7);
		pnlControleAb20.add(nvgAb20codigoFin);
		nvgAb20codigoFin.setBounds(41, 41, 78, nvgAb20codigoFin.getPreferredSize().height);

		//---- lblAb20nomeFin ----
		lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeFin);
		lblAb20nomeFin.setBounds(122, 41, 193, 20);

		//---- btlAb20 ----
		pnlControleAb20.add(btlAb20);
		btlAb20.setBounds(320, 25, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb20.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb20.setMinimumSize(preferredSize);
			pnlControleAb20.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb20);
		pnlControleAb20.setBounds(148, 1, 368, 68);

		//======== pnlControleAb40 ========
		pnlControleAb40.setBorder(new TitledBorder(null, "Naturezas Financeiras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb40.setLayout(null);

		//---- labelAb40codigoIni ----
		labelAb40codigoIni.setText("Inicial");
		pnlControleAb40.add(labelAb40codigoIni);
		labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb40codigoIni.getPreferredSize()));

		//---- nvgAb40codigoIni ----
		nvgAb40codigoIni.setMaxLength(9);
		// Nine characters matches the nine x positions in the Código mask later given to btlAb40.
		pnlControleAb40.add(nvgAb40codigoIni);
		nvgAb40codigoIni.setBounds(40, 17, 92, nvgAb40codigoIni.getPreferredSize().height);

		//---- lblAb40nomeIni ----
		lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb40.add(lblAb40nomeIni);
		lblAb40nomeIni.setBounds(135, 17, 326, 20);

		//---- labelAb40codigoFin ----
		labelAb40codigoFin.setText("Final");
		pnlControleAb40.add(labelAb40codigoFin);
		labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb40codigoFin.getPreferredSize()));

		//---- nvgAb40codigoFin ----
		nvgAb40codigoFin.setMaxLength(9);
		pnlControleAb40.add(nvgAb40codigoFin);
		nvgAb40codigoFin.setBounds(40, 42, 92, nvgAb40codigoFin.getPreferredSize().height);

		//---- lblAb40nomeFin ----
		lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb40.add(lblAb40nomeFin);
		lblAb40nomeFin.setBounds(135, 42, 326, 20);

		//---- btlAb40 ----
		pnlControleAb40.add(btlAb40);
		btlAb40.setBounds(466, 20, 40, 31);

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
		contentPane.add(pnlControleAb40);
		// Spans x 2 to 516, the same right edge as pnlControleAb20 (148+368), so the second row
		// lines up with the first.
		pnlControleAb40.setBounds(2, 71, 514, 68);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(2, 139, chkSaltarPagina.getPreferredSize().width, 16);

		{ // compute preferred size
			// For the content pane, the widest edge is 516 from either range panel and the lowest
			// is the checkbox at 139+16=155; insets are then added and pack sizes the window from
			// this result.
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
		// pack must come after the preferred-size block above, since it sizes the window from the
		// content pane's preferred size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// construção do form feita, inicializando
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);
		
		// Initial and final ends get separate controllers, so each code field looks up and shows
		// its own Ab20 record, with ab20codigo feeding the navigation field and ab20nome the name
		// label.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		
		// Column specs use the form property;header. The ButtonList holds both controllers, and
		// its getWhereInicialFinal result is what executaImprimir passes as the Ab20 filter.
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;Código (xx xx xxx)", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fin);
		
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");
		
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");
		
		// Same wiring as the Ab20 list above; its getWhereInicialFinal result becomes the Ab40
		// filter argument to the business object.
		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[]{"ab40codigo;Código (xx xx xx xxx)", "ab40nome;Nome"}, controleAb40Ini, controleAb40Fin);
		
		super.setComponenteFocoInicial(txtPeriodoI);
		// Focus moves from the period dates through both code ranges to the checkbox, skipping
		// name labels and ButtonLists.
		super.setFocusOrder(txtPeriodoI, txtPeriodoF, nvgAb20codigoIni, nvgAb20codigoFin, nvgAb40codigoIni, nvgAb40codigoFin, chkSaltarPagina);
	}

	@Override
	protected void windowLoad() {
		// tipoOrcamento must be assigned before configurarTela runs, because that method reads it.
		// With no TIPOORCAMENTO value under SCO the screen falls back to mode 0.
		Decimal d = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
		tipoOrcamento = d == null ? 0 : d.intValue();
		// The Ab20 pair gets inicialFinal in every mode; for the Ab40 pair, configurarTela decides
		// per mode.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		configurarTela();
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		// With the default dates this yields "Período: 01/01/1900 a 31/12/2099".
		super.addParametro("PERIODO", "Período: "+format.format(txtPeriodoI.getValorDate())+" a "+format.format(txtPeriodoF.getValorDate()));
		// Mode 0 sends the three R2 subreport paths; any other value, including 1 and 2, sends the
		// three R1 paths under separate parameter keys.
		if (tipoOrcamento == 0){
			super.addParametro("sco1004r2s1Path", super.getCaminhoRelatorio("SCO1004R2S1.jasper"));
			super.addParametro("sco1004r2s2Path", super.getCaminhoRelatorio("SCO1004R2S2.jasper"));
			super.addParametro("sco1004r2s3Path", super.getCaminhoRelatorio("SCO1004R2S3.jasper"));
		} else {
			super.addParametro("sco1004r1s1Path", super.getCaminhoRelatorio("SCO1004R1S1.jasper"));
			super.addParametro("sco1004r1s2Path", super.getCaminhoRelatorio("SCO1004R1S2.jasper"));
			super.addParametro("sco1004r1s3Path", super.getCaminhoRelatorio("SCO1004R1S3.jasper"));
		}
		
		// Parameters must all be added before this starts, since the business object receives the
		// inherited parametros map as it stands. The query runs in execucao, and its output is
		// kept in the inherited print field.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCO1004BO bo = ProcessoMultitec.factory.getSCO1004BO();
				// Hands the business object this thread's control object; execucao itself declares
				// ThreadCanceladaException.
				bo.setControleThread(this.getControleThread());
				// The dates, both filter strings and the checkbox state are read when execucao
				// runs, not when executaImprimir was called.
				print = bo.getDadosRelatorio(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(),
											 btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), 
											 tipoOrcamento, chkSaltarPagina.isSelected(), parametros);
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Mode 0 disables the Ab40 panel and nulls both Ab40 controllers. Mode 1 enables both panels
	 * and runs inicialFinal on the Ab40 pair. Mode 2 disables the Ab20 panel, runs inicialFinal on
	 * Ab40 and nulls controleAb20Ini. A value such as 3 enables Ab40 and disables Ab20, but leaves
	 * controleAb20Ini as it is, since the null step checks for exactly 2.
	 */
	private void configurarTela() {
		pnlControleAb40.setHabilitado(tipoOrcamento > 0);
		pnlControleAb20.setHabilitado(tipoOrcamento < 2);
		if (tipoOrcamento > 0) {
			ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		} else {
			controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
			controleAb40Fin.setObjetoIdTextFieldNavegacao(null);
		}
		// Only the initial Ab20 controller is nulled here; controleAb20Fin keeps what windowLoad's
		// inicialFinal call gave it.
		if (tipoOrcamento == 2){
			controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
		}
	}

	/**
	 * The getters from here on only return fields built in initComponents, so they yield null if
	 * called before the constructor finishes it.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}

	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}

	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb40nomeFin() {
		return lblAb40nomeFin;
	}

	public Label getLblAb40nomeIni() {
		return lblAb40nomeIni;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb40codigoFin() {
		return nvgAb40codigoFin;
	}

	public TextFieldNavegacao getNvgAb40codigoIni() {
		return nvgAb40codigoIni;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabel2() { return label2; }

	public Label getLabel3() { return label3; }

	public Panel getPanel3() { return panel3; }

	public TextFieldData getTxtPeriodoF() { return txtPeriodoF; }

	public TextFieldData getTxtPeriodoI() { return txtPeriodoI; }

	/**
	 * Returns the same panel whose enabled state configurarTela sets from tipoOrcamento.
	 */
	public Panel getPnlControleAb40() { return pnlControleAb40; }

}
