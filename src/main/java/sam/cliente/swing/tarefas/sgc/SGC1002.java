/*
 * Builds the report dialog for account grouping: a reference date, a two-character grouping code
 * with its name, a choice of balance source, a choice of detail level and a month-movement
 * checkbox. The constructor lays everything out, and windowLoad then checks a stored accounting
 * flag, offering the SGC0601 update screen until the flag is cleared or closing the dialog if the
 * user refuses. executaImprimir copies the choices into report parameters and, inside a
 * MultitecSwingThread, asks SGC1002BO for the data of the chosen source. The result is stored in
 * the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb10;

public class SGC1002 extends TelaRelatorio {
	private Label label7;
	private TextFieldNavegacao nvgEb10;
	private Label lblAgrupamento;
	private Panel panel9;
	private RadioButton rdoAcumulados;
	private RadioButton rdoAcumulAntesEncer;
	private Label label3;
	private TextFieldData txtData;
	private Panel pnlPerido2;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalititco;
	private CheckBox chkMovimentacaoMes;
	/**
	 * Ties nvgEb10 and lblAgrupamento to Eb10 records; it is created near the end of
	 * initComponents.
	 */
	private ControleDeNavegacao controleNvgEb10;
	/**
	 * Read only by windowLoad; it is assigned in initComponents, so the constructor's call must
	 * come first.
	 */
	private Ab01DAO ab01Dao;

	public SGC1002(Frame frame) {
		super(frame);
		setTitle("SGC1002 - Agrupamento de Contas");
		// Must run here, before windowLoad, because it creates every component and the DAO that
		// windowLoad and executaImprimir read.
		initComponents();
	}

	protected void initComponents() {
		label7 = new Label();
		nvgEb10 = new TextFieldNavegacao();
		lblAgrupamento = new Label();
		panel9 = new Panel();
		rdoAcumulados = new RadioButton();
		rdoAcumulAntesEncer = new RadioButton();
		label3 = new Label();
		txtData = new TextFieldData();
		pnlPerido2 = new Panel();
		rdoSintetico = new RadioButton();
		rdoAnalititco = new RadioButton();
		chkMovimentacaoMes = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout every child is placed by explicit setBounds, so moving one component
		// may mean moving its neighbours by hand.
		contentPane.setLayout(null);

		// ======== this ========

		// ---- label7 ----
		label7.setText("Agrupamento");
		label7.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		contentPane.add(label7);
		label7.setBounds(6, 44, 67, 17);

		// Two characters matches the LENGTH(eb10codigo) = 2 filter of the navigation control
		// below, so change both together.
		nvgEb10.setMaxLength(2);
		contentPane.add(nvgEb10);
		nvgEb10.setBounds(100, 41, 45, 20);

		lblAgrupamento.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAgrupamento);
		lblAgrupamento.setBounds(148, 41, 357, 20);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Origem dos Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- rdoAcumulados ----
			rdoAcumulados.setText("Saldos correntes");
			// Starts selected so a source is always chosen; executaImprimir treats any state other
			// than this button as the encerramento source.
			rdoAcumulados.setSelected(true);
			rdoAcumulados.setSelectDefault(true);
			panel9.add(rdoAcumulados);
			rdoAcumulados.setBounds(8, 15, 105, 18);

			// ---- rdoAcumulAntesEncer ----
			rdoAcumulAntesEncer.setText("Saldos de encerramento");
			panel9.add(rdoAcumulAntesEncer);
			rdoAcumulAntesEncer.setBounds(8, 34, 141, 18);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets. For example, rdoAcumulados ends at 8+105=113 and
				// rdoAcumulAntesEncer at 8+141=149, so the width is 149 plus the right inset and
				// the height is 34+18=52 plus the bottom inset.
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
		panel9.setBounds(4, 69, 157, 57);

		// ---- label3 ----
		label3.setText("Data de refer\u00eancia");
		label3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		contentPane.add(label3);
		label3.setBounds(6, 10, 90, 20);
		contentPane.add(txtData);
		txtData.setBounds(100, 10, 77, 20);

		// ======== pnlPerido2 ========
		{
			pnlPerido2.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPerido2.setLayout(null);

			// ---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			rdoSintetico.setSelectDefault(true);
			rdoSintetico.setSelected(true);
			pnlPerido2.add(rdoSintetico);
			// Bounds come from the preferred size taken after setText, so the button fits its
			// text.
			rdoSintetico.setBounds(new Rectangle(new Point(11, 15), rdoSintetico.getPreferredSize()));

			// ---- rdoAnalititco ----
			rdoAnalititco.setText("Anal\u00edtico");
			pnlPerido2.add(rdoAnalititco);
			rdoAnalititco.setBounds(11, 34, rdoAnalititco.getPreferredSize().width, 18);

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
		pnlPerido2.setBounds(165, 69, 102, 57);

		// ---- chkMovimentacaoMes ----
		chkMovimentacaoMes.setText("Movimenta\u00e7\u00e3o do m\u00eas");
		contentPane.add(chkMovimentacaoMes);
		chkMovimentacaoMes.setBounds(270, 106, 159, 18);

		{ // compute preferred size
			// Same rule for the whole window: lblAgrupamento reaches 148+357=505 on the right, and
			// panel9 and pnlPerido2 reach 69+57=126 at the bottom, giving 505 by 126 plus insets.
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
		
		// The groups make each pair mutually exclusive; without them both buttons of a pair could
		// be on, while executaImprimir checks only one button of each pair.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoAcumulados);
		group.add(rdoAcumulAntesEncer);
		
		ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoSintetico);
		group2.add(rdoAnalititco);
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// The anonymous subclass limits lookups to Eb10 codes of exactly two characters, joined
		// with the default clause RootDAO builds for Eb10 and this screen's client/server id.
		controleNvgEb10 = new ControleDeNavegacao(Eb10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer keyNavegacao) {
				return ParametrosWhere.createWhere("LENGTH(eb10codigo) = :tam " + RootDAO.getWherePadrao("And", Eb10.class, SGC1002.this.getIdClientServer()), "tam", 2);
			}
		};
		
		controleNvgEb10.adicionaComponente(nvgEb10, "eb10codigo");
		controleNvgEb10.adicionaComponente(lblAgrupamento, "eb10nome");
		
		txtData.setPattern(2);
		// Starts with the current date, so a report can be printed without typing one.
		txtData.setValor(new Date());
		
		super.getTxtNomeRelatorio().setText("Agrupamento de Contas");
		super.setComponenteFocoInicial(txtData);
		super.setFocusOrder(txtData, nvgEb10, rdoAcumulados, rdoAcumulAntesEncer, rdoSintetico, rdoAnalititco, chkMovimentacaoMes);

	}

	@Override
	protected void windowLoad() {
		// Reads the ATUALIZARCTAS value for SGC; null or zero means no update of the accumulated
		// balances is pending.
		Decimal an65 = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
		
		// Each pass asks the user, opens SGC0601 and reads the value again, so the question
		// repeats while the flag stays set.
		while (an65 != null && an65.compareTo(0D) != 0) {
			// Only an explicit No closes this screen; any other answer goes on to SGC0601.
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
		// The title is read from the report name field, so edits there reach the report.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// Full month name and four-digit year of the reference date, in the default locale.
		super.addParametro("MESANO", new SimpleDateFormat("MMMM/yyyy").format(txtData.getValorDate()));
		super.addParametro("IMP_SDO_MES", chkMovimentacaoMes.isSelected());
		
		new MultitecSwingThread("Aguarde... Carregando dados do relatório", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGC1002BO sgc1002 = ProcessoMultitec.factory.getSGC1002BO();
				sgc1002.setControleThread(getControleThread());
				
				// The source radio group picks which BO method runs; both calls get the same
				// remaining arguments.
				if (rdoAcumulados.isSelected())
					SGC1002.this.print = sgc1002.getDadosRelatorioAcumulados(nvgEb10.getValorString(), txtData.getValorDate(), rdoSintetico.isSelected(), chkMovimentacaoMes.isSelected(), SGC1002.this.getParametros());
				else
					SGC1002.this.print = sgc1002.getDadosRelatorioAcumuladosAntesEncerramento(nvgEb10.getValorString(), txtData.getValorDate(), rdoSintetico.isSelected(), chkMovimentacaoMes.isSelected(), SGC1002.this.getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors return the components created in initComponents.
	 */
	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlPerido2() {
		return pnlPerido2;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public RadioButton getRdoAnalititco() {
		return rdoAnalititco;
	}

	public CheckBox getChkMovimentacaoMes() {
		return chkMovimentacaoMes;
	}

	public ControleDeNavegacao getControleNvgEb10() {
		return controleNvgEb10;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLblAgrupamento() {
		return lblAgrupamento;
	}

	public TextFieldNavegacao getNvgEb10() {
		return nvgEb10;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public RadioButton getRdoAcumulados() {
		return rdoAcumulados;
	}

	public RadioButton getRdoAcumulAntesEncer() {
		return rdoAcumulAntesEncer;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

}
