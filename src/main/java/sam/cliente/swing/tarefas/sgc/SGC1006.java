/*
 * Builds the report dialog for cost centre balances: initial and final cost centre codes with
 * their names, a ButtonList bound to both, a month/year field and a synthetic or analytic choice.
 * windowLoad pairs the two navigation controls, then runs the same accounting-update check as
 * SGC1002, offering SGC0601 until the flag is cleared or closing on refusal. executaImprimir sets
 * the title, reference and subreport path parameters. Then, inside a MultitecSwingThread, it
 * passes the ButtonList's range filter and the chosen month to SGC1006BO and stores the returned
 * data in print.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;

public class SGC1006 extends TelaRelatorio {
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlPerido2;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalititco;
	private Panel pnlPerido;
	private TextFieldData txtMesAno;
	/**
	 * One control per end of the range; ButtonList and inicialFinal both receive them in initial,
	 * final order.
	 */
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	/**
	 * Read only by windowLoad for the update flag.
	 */
	private Ab01DAO ab01Dao;

	public SGC1006(Frame frame) {
		super(frame);
		setTitle("SGC1006 - Saldos dos Centros de Custo");
		initComponents();
	}

	protected void initComponents() {
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlPerido2 = new Panel();
		rdoSintetico = new RadioButton();
		rdoAnalititco = new RadioButton();
		pnlPerido = new Panel();
		txtMesAno = new TextFieldData();

		Container contentPane = getContentPane();
		// With a null layout every child is placed by explicit setBounds, so moving one component
		// may mean moving its neighbours by hand.
		contentPane.setLayout(null);

		// ======== this ========

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder("Centros de Custo"));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(11, 21), labelAb20codigoIni.getPreferredSize()));

			// Both code fields accept up to seven characters.
			nvgAb20codigoIni.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoIni);
			// The width is fixed at 78, but the height follows the field's preferred height, so
			// the panel's computed height depends on it.
			nvgAb20codigoIni.setBounds(43, 15, 78, nvgAb20codigoIni.getPreferredSize().height);

			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(125, 15, 244, 20);

			// ---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(11, 46), labelAb20codigoFin.getPreferredSize()));

			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(43, 40, 78, nvgAb20codigoFin.getPreferredSize().height);

			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(125, 40, 244, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(375, 22, 40, 31);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets. btlAb20 ends furthest right at 375+40=415, and lblAb20nomeFin
				// gives a bottom of at least 40+20=60.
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
		}
		contentPane.add(pnlControleAb20);
		// These explicit bounds, not the preferred size just computed, decide where the panel sits
		// in the window.
		pnlControleAb20.setBounds(4, 1, 423, 68);

		// ======== pnlPerido2 ========
		{
			pnlPerido2.setBorder(new TitledBorder("Detalhamento"));
			pnlPerido2.setLayout(null);

			// ---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tica");
			// The default selection keeps one choice in the group; executaImprimir takes any state
			// that is not synthetic as analytic.
			rdoSintetico.setSelectDefault(true);
			rdoSintetico.setSelected(true);
			pnlPerido2.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(11, 20), rdoSintetico.getPreferredSize()));

			// ---- rdoAnalititco ----
			rdoAnalititco.setText("Anal\u00edtico");
			pnlPerido2.add(rdoAnalititco);
			// Placed beside rdoSintetico on the same row, at y 20, not below it.
			rdoAnalititco.setBounds(new Rectangle(new Point(75, 20), rdoAnalititco.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido2.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido2.setMinimumSize(preferredSize);
				pnlPerido2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido2);
		pnlPerido2.setBounds(106, 71, 145, 47);

		// ======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder("M\u00eas/Ano"));
			pnlPerido.setLayout(null);
			pnlPerido.add(txtMesAno);
			txtMesAno.setBounds(11, 19, 80, txtMesAno.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		// pnlPerido spans x 4 to 105 and pnlPerido2 starts at 106, so widening either panel means
		// moving the other.
		pnlPerido.setBounds(4, 71, 101, 47);

		{ // compute preferred size
			// For the window, pnlControleAb20 reaches 4+423=427 on the right, and both lower
			// panels reach 71+47=118 at the bottom, giving 427 by 118 plus insets.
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
		// pack relies on the preferred size computed just above, so that block must stay before
		// it.
		pack();
		setLocationRelativeTo(getOwner());
		
		ButtonGroup group = new ButtonGroup();
		group.add(rdoSintetico);
		group.add(rdoAnalititco);
		
		// windowLoad reads this DAO, so the constructor has to run initComponents before the
		// window loads.
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// Unlike SGC1002, there is no custom where clause; lookups use the control's own filtering
		// for Ab20.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		
		// Each column spec pairs a field with its heading, separated by ';'. The two controls
		// supply the range that getWhereInicialFinal later turns into the report filter.
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {"ab20codigo;C\u00f3digo (xx xx xxx)", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fin);
		
		txtMesAno.setPattern(2);
		txtMesAno.setExibeDefault(true);
		
		super.getTxtNomeRelatorio().setText("Saldos dos Centros de Custo");
		super.setComponenteFocoInicial(nvgAb20codigoIni);
		super.setFocusOrder(nvgAb20codigoIni, nvgAb20codigoFin, txtMesAno, rdoSintetico, rdoAnalititco);

	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		// A null or zero ATUALIZARCTAS value means no update is pending; otherwise the loop keeps
		// asking.
		Decimal an65 = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
		
		while (an65 != null && an65.compareTo(0D) != 0) {
			// Only an explicit No disposes this screen; any other answer opens SGC0601, and the
			// flag is read again.
			if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				dispose();
				return;
			}
			new SGC0601(this).setVisible(true);
			an65 = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Here the title is a literal and is not read from the report name field set in
		// initComponents.
		super.addParametro("TITULO_RELATORIO", "Saldos dos Centros de Custo");
		// Full month name and four-digit year of the chosen month, in the default locale.
		super.addParametro("REFERENCIA", new SimpleDateFormat("MMMM/yyyy").format(txtMesAno.getValorDate()));
		// The subreport's location, resolved by getCaminhoRelatorio, is handed to the report under
		// the key sgc1006R2s1Path.
		super.addParametro("sgc1006R2s1Path", super.getCaminhoRelatorio("SGC1006R2S1.jasper"));
		
		new MultitecSwingThread("Aguarde... Carregando dados do relatório.", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGC1006BO sgc1006 = ProcessoMultitec.factory.getSGC1006BO();
				sgc1006.setControleThread(getControleThread());
				
				// Both branches receive the same range filter, month and parameters; only the BO
				// method differs.
				if (rdoSintetico.isSelected())
					SGC1006.this.print = sgc1006.getDadosRelatorioSintetico(btlAb20.getWhereInicialFinal(), txtMesAno.getValorDate(), SGC1006.this.getParametros());
				else
					SGC1006.this.print = sgc1006.getDadosRelatorioAnalitico(btlAb20.getWhereInicialFinal(), txtMesAno.getValorDate(), SGC1006.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors return the components created in initComponents.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Panel getPnlPerido() {
		return pnlPerido;
	}

	public Panel getPnlPerido2() {
		return pnlPerido2;
	}

	public RadioButton getRdoAnalititco() {
		return rdoAnalititco;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public TextFieldData getTxtMesAno() {
		return txtMesAno;
	}
}
