/*
 * Screen for posting the income statement (DRE) result in the SGC module. windowLoad reads the SGC
 * parameters through Ab01DAO, may loop through SGC0601 until ATUALIZARCTAS is cleared, shows the
 * Ab21 for the ARE and transfer fields, and adds up debit minus credit of the Eb02DAO rows for the
 * closing month into saldo. The OK button checks the inputs, finds or builds the Eb07 lot and
 * calls contabilizar, which runs SGC1102BO.iniciarContabilizar on a MultitecSwingThread. The
 * dates, listResultados, saldo, ctaProvisoria and comporHistorico fields are set in windowLoad and
 * read at posting time, so posting depends on a completed load.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.sgc.Eb07;

/**
 * Contabilização da DRE.
 */
public class SGC1102 extends TelaProcesso {
	private Label label1;

	private Label label13;

	private Label label2;

	/**
	 * Read-only display of saldo, set at the end of windowLoad; users cannot change the amount
	 * that gets posted.
	 */
	private TextFieldDecimal txtValor;

	private Panel panel1;

	private Label label3;

	private Label label4;

	private Label lblARE;

	private Label lblTransResultado;

	/**
	 * Code field for the ARE Ab21; filled from the CTAARE parameter in windowLoad and read back
	 * through controleAb21Are when posting.
	 */
	private TextFieldNavegacao nvgAb21Are;

	/**
	 * Code field for the transfer Ab21; filled from the CTADEFINITIVA parameter and read back
	 * through controleAb21Transf.
	 */
	private TextFieldNavegacao nvgAb21Transf;

	private Panel panel2;

	private Label label7;

	private TextFieldNavegacao nvgHPSaldos;

	private Label label8;

	private TextFieldNavegacao nvgHPLucro;

	private Label label9;

	private TextFieldNavegacao nvgHPPejuizo;

	private ScrollPane scrollPane1;

	private TextArea txtSaldos;

	private ScrollPane scrollPane2;

	private TextArea txtLucro;

	private ScrollPane scrollPane3;

	private TextArea txtPrejuizo;

	private Panel panel3;

	private Label label10;

	private TextFieldString txtLote;

	private Label label11;

	private TextFieldData txtDataLote;

	private Label label12;

	private TextFieldData txtDataLcto;

	private Button btnOk;

	/**
	 * Start of the displayed period: dataBloqLct at first, then dataUltExEnc once that parameter
	 * is known to be non-null.
	 */
	private TextFieldData txtDataInicial;

	/**
	 * End of the displayed period: dataBloqLct at first, then dataProxExEnc once that parameter is
	 * known to be non-null.
	 */
	private TextFieldData txtDataFinal;

	/**
	 * Parameter DATAPROXEXENC; picks the month and year of the rows summed into saldo, is the
	 * default lot and posting date, and is passed to the BO.
	 */
	private Date dataProxExEnc;

	/**
	 * Parameter DATAULTEXENC, read a second time after the ATUALIZARCTAS loop; a null value closes
	 * the screen.
	 */
	private Date dataUltExEnc;

	/**
	 * Parameter DATABLOQLCT, passed to the BO as loaded; it may be null, since windowLoad does not
	 * check it.
	 */
	private Date dataBloqLct;

	/**
	 * Parameter CTADEFINITIVA; when blank, no transfer Ab21 is preselected and the user must pick
	 * one before OK will proceed.
	 */
	private String ctaDefinitiva;
	
	/**
	 * Parameter CTAPROVISORIA, handed to the BO as read, without any check of its own here.
	 */
	private String ctaProvisoria;

	/**
	 * Parameter COMPORHISTORICO converted with intValue; passed straight to the BO.
	 */
	private int comporHistorico;

	/**
	 * Parameter CTAARE; a null or blank value disposes the screen during windowLoad.
	 */
	private String ctaApuracao;

	/**
	 * Eb02DAO rows for the closing month; null or empty makes OK refuse to post.
	 */
	private ListResultSet listResultados;

	/**
	 * Sum of deb minus cred over listResultados; stays 0 when there are no rows, and a zero value
	 * blocks posting.
	 */
	private Decimal saldo = new Decimal(0);

	// DAO's.
	private Ab01DAO ab01Dao;

	private Ab21DAO ab21Dao;

	private Eb02DAO eb02Dao;

	private Eb07DAO eb07Dao;

	// Controle dos Compontentes.
	private ControleDeNavegacao controleNvgSaldos;

	/**
	 * Five navigation controls: three bind Ab23 codes to the history text areas, and two bind Ab21
	 * codes to the name labels; they are built in initComponents.
	 */
	private ControleDeNavegacao controleNvgPrejuizo;

	private ControleDeNavegacao controleNvgLucro;

	private ControleDeNavegacao controleAb21Are;

	private ControleDeNavegacao controleAb21Transf;

	/**
	 * Builds and lays out the window only; parameters and balances are loaded later in windowLoad.
	 */
	public SGC1102(final Frame parent) {
		super(parent);
		setTitle("SGC1102 - Contabilizar DRE");
		initComponents();
	}

	/**
	 * Creates every component, places it with absolute bounds, sizes panels and the window, then
	 * wires the DAOs, the navigation controls and the focus order.
	 */
	protected void initComponents() {

		label1 = new Label();
		label13 = new Label();
		label2 = new Label();
		txtValor = new TextFieldDecimal();
		panel1 = new Panel();
		label3 = new Label();
		label4 = new Label();
		lblARE = new Label();
		lblTransResultado = new Label();
		nvgAb21Are = new TextFieldNavegacao();
		nvgAb21Transf = new TextFieldNavegacao();
		panel2 = new Panel();
		label7 = new Label();
		nvgHPSaldos = new TextFieldNavegacao();
		label8 = new Label();
		nvgHPLucro = new TextFieldNavegacao();
		label9 = new Label();
		nvgHPPejuizo = new TextFieldNavegacao();
		scrollPane1 = new ScrollPane();
		txtSaldos = new TextArea();
		scrollPane2 = new ScrollPane();
		txtLucro = new TextArea();
		scrollPane3 = new ScrollPane();
		txtPrejuizo = new TextArea();
		panel3 = new Panel();
		label10 = new Label();
		txtLote = new TextFieldString();
		label11 = new Label();
		txtDataLote = new TextFieldData();
		label12 = new Label();
		txtDataLcto = new TextFieldData();
		btnOk = new Button();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With no layout manager, every child must get explicit bounds via setBounds, or it is not
		// shown.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Exercício a ser contabilizado");
		contentPane.add(label1);
		label1.setBounds(5, 11, 134, 14);

		// ---- label13 ----
		label13.setText("a");
		contentPane.add(label13);
		label13.setBounds(236, 11, 12, 14);

		// ---- label2 ----
		label2.setText("Resultado do exercício");
		contentPane.add(label2);
		label2.setBounds(5, 38, 108, 14);

		// ---- txtValor ----
		txtValor.setEnabled(false);
		txtValor.setEditable(false);
		contentPane.add(txtValor);
		txtValor.setBounds(148, 31, 126, 21);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null,
					"Contas para Contabiliza\u00e7\u00e3o da DRE",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- label3 ----
			label3.setText("Apura\u00e7\u00e3o do Resultado - ARE");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 25), label3
					.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Transfer\u00eancia do Resultado ao P.L.");
			panel1.add(label4);
			label4.setBounds(12, 48, 171, label4.getPreferredSize().height);

			// ---- lblARE ----
			lblARE.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblARE);
			lblARE.setBounds(298, 19, 260, 20);

			// ---- lblTransResultado ----
			lblTransResultado.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblTransResultado);
			lblTransResultado.setBounds(298, 42, 260, 20);

			// ---- nvgAb21Are ----
			nvgAb21Are.setMaxLength(11);
			panel1.add(nvgAb21Are);
			nvgAb21Are.setBounds(184, 19, 111, 20);

			// ---- nvgAb21Transf ----
			nvgAb21Transf.setMaxLength(11);
			panel1.add(nvgAb21Transf);
			nvgAb21Transf.setBounds(184, 42, 111, 20);

			{ // compute preferred size
				// Preferred size is the largest right and bottom edge among the children plus the
				// right and bottom insets; for panel1, lblARE gives 298 + 260 = 558 wide and the
				// second row 42 + 20 = 62 high, before insets.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					final Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Because the content pane has no layout manager, these bounds decide panel1's place and
		// size; the preferred size computed above does not.
		panel1.setBounds(5, 59, 567, 71);

		// ======== panel2 ========
		{
			panel2
					.setBorder(new TitledBorder(
							null,
							"Hist\u00f3ricos para Contabiliza\u00e7\u00e3o da DRE",
							TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- label7 ----
			label7.setText("Transfer\u00eancia dos saldos para a conta ARE");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(11, 20), label7
					.getPreferredSize()));

			// ---- nvgHPSaldos ----
			nvgHPSaldos.setMaxLength(5);
			panel2.add(nvgHPSaldos);
			nvgHPSaldos.setBounds(11, 36, 65, nvgHPSaldos.getPreferredSize().height);

			// ---- label8 ----
			label8
					.setText("Contabiliza\u00e7\u00e3o do lucro no Patrim\u00f4nio L\u00edquido - PL");
			panel2.add(label8);
			label8.setBounds(new Rectangle(new Point(11, 83), label8
					.getPreferredSize()));

			// ---- nvgHPLucro ----
			nvgHPLucro.setMaxLength(5);
			panel2.add(nvgHPLucro);
			nvgHPLucro.setBounds(11, 99, 65, nvgHPLucro.getPreferredSize().height);

			// ---- label9 ----
			label9
					.setText("Contabiliza\u00e7\u00e3o do preju\u00edzo no Patrim\u00f4nio L\u00edquido - PL");
			panel2.add(label9);
			label9.setBounds(new Rectangle(new Point(11, 146), label9
					.getPreferredSize()));

			// ---- nvgHPPejuizo ----
			nvgHPPejuizo.setMaxLength(5);
			panel2.add(nvgHPPejuizo);
			nvgHPPejuizo.setBounds(11, 163, 65, nvgHPPejuizo.getPreferredSize().height);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtSaldos);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(79, 36, 478, 42);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(txtLucro);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(79, 99, 478, 42);

			// ======== scrollPane3 ========
			{
				scrollPane3.setViewportView(txtPrejuizo);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(79, 163, 478, 42);
		}
		contentPane.add(panel2);
		panel2.setBounds(5, 134, 567, 215);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Identifica\u00e7\u00e3o do Lote",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- label10 ----
			label10.setText("Lote");
			panel3.add(label10);
			label10.setBounds(new Rectangle(new Point(11, 26), label10
					.getPreferredSize()));

			// ---- txtLote ----
			txtLote.setMaxLength(10);
			panel3.add(txtLote);
			txtLote.setBounds(36, 19, 78, txtLote.getPreferredSize().height);

			// ---- label11 ----
			label11.setText("Data");
			panel3.add(label11);
			label11.setBounds(new Rectangle(new Point(123, 26), label11
					.getPreferredSize()));
			panel3.add(txtDataLote);
			txtDataLote.setBounds(149, 20, 100, txtDataLote.getPreferredSize().height);

			// ---- label12 ----
			label12.setText("Data do Lan\u00e7amento");
			panel3.add(label12);
			label12.setBounds(new Rectangle(new Point(261, 26), label12
					.getPreferredSize()));
			panel3.add(txtDataLcto);
			txtDataLcto.setBounds(364, 20, 100, txtDataLcto.getPreferredSize().height);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					final Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(5, 353, 474, 48);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});

		contentPane.add(btnOk);
		btnOk.setBounds(483, 371, 87, 27);

		// ---- txtDataInicial ----
		txtDataInicial.setEnabled(false);
		contentPane.add(txtDataInicial);
		txtDataInicial.setBounds(148, 5, 81, 20);

		// ---- txtDataFinal ----
		txtDataFinal.setEnabled(false);
		contentPane.add(txtDataFinal);
		txtDataFinal.setBounds(249, 5, 81, 20);

		{ // compute preferred size
			// The window size comes from the widest and lowest child: panel1 reaches 5 + 567 = 572
			// and panel3 reaches 353 + 48 = 401, so the content pane prefers 572 by 401 plus
			// insets, which pack() then uses.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math
						.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// Definição das máscaras.
		txtDataInicial.setPattern(2);
		txtDataFinal.setPattern(2);
		txtLote.setPattern('U');

		// Lot and posting dates are display-only; windowLoad fills both from dataProxExEnc.
		txtDataLcto.setEnabled(false);
		txtDataLote.setEnabled(false);

		// Default history texts; contabilizar passes whatever the three text areas hold at posting
		// time, so these go to the BO if left unchanged.
		txtSaldos
				.setText("Valor que se transfere para apuração do resultado.");
		txtLucro.setText("Lucro auferido no período");
		txtPrejuizo.setText("Prejuízo auferido no período");

		// Inicializando DaoFactory
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab21Dao = RootDAO.factory.getAb21DAO();
		eb02Dao = RootDAO.factory.getEb02DAO();
		eb07Dao = RootDAO.factory.getEb07DAO();

		// Inicializando Controle de Navegação.
		controleNvgSaldos = new ControleDeNavegacao(Ab23.class);
		controleNvgSaldos.adicionaComponente(nvgHPSaldos, "ab23codigo");
		controleNvgSaldos.adicionaComponente(txtSaldos, "ab23redacao");
		controleNvgSaldos.adicionaAtributoOculto("ab23id");

		controleNvgLucro = new ControleDeNavegacao(Ab23.class);
		controleNvgLucro.adicionaComponente(nvgHPLucro, "ab23codigo");
		controleNvgLucro.adicionaComponente(txtLucro, "ab23redacao");
		controleNvgLucro.adicionaAtributoOculto("ab23id");

		controleNvgPrejuizo = new ControleDeNavegacao(Ab23.class);
		controleNvgPrejuizo.adicionaComponente(nvgHPPejuizo, "ab23codigo");
		controleNvgPrejuizo.adicionaComponente(txtPrejuizo, "ab23redacao");
		controleNvgPrejuizo.adicionaAtributoOculto("ab23id");

		// The Ab21 controls are set by id in windowLoad, and btnOk reads the chosen Ab21 back
		// through getObjeto.
		controleAb21Are = new ControleDeNavegacao(Ab21.class);
		controleAb21Are.adicionaComponente(nvgAb21Are, "ab21codigo");
		controleAb21Are.adicionaComponente(lblARE, "ab21nome");

		controleAb21Transf = new ControleDeNavegacao(Ab21.class);
		controleAb21Transf.adicionaComponente(nvgAb21Transf, "ab21codigo");
		controleAb21Transf.adicionaComponente(lblTransResultado, "ab21nome");

		// Definindo Focus Order.
		super.setComponenteFocoInicial(nvgHPSaldos);

		// Tab order starts at the read-only result field and runs down through the history codes
		// and texts and the lot fields to OK; the Ab21 fields are not listed.
		super
				.setFocusOrder(txtValor, nvgHPSaldos,
						txtSaldos, nvgHPLucro, txtLucro, nvgHPPejuizo,
						txtPrejuizo, txtLote, txtDataLote, txtDataLcto, btnOk);
	}

	/**
	 * Loads parameters in a fixed order and closes the screen on any missing essential value:
	 * updated balances, DATAULTEXENC, DATAPROXEXENC, CTAARE; then it resolves the Ab21 entries and
	 * computes saldo. Any exception shows an error and disposes.
	 */
	@Override
	protected void windowLoad() {
		try {
			// Resgatando a data de bloqueio de lançamentos.
			dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SGC");

			// Resgatando a data do último exercício encerrado.
			dataUltExEnc = ab01Dao.findOneDateByCcp("DATAULTEXENC", "SGC");

			// Read without a null check; whatever comes back is passed to the BO unchanged.
			ctaProvisoria = ab01Dao.findOneStringByCcp("CTAPROVISORIA", "SGC");
			
			// Resgatando a data do próximo exercício encerrado.
			dataProxExEnc = ab01Dao.findOneDateByCcp("DATAPROXEXENC", "SGC");
			
			// Resgatando o parâmetro compor histórico.
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();

			// Atualizando componentes.
			txtDataInicial.setValor(dataBloqLct);
			// Both period fields briefly show the lock date; the later checks replace them with
			// the last closed and next closing dates.
			txtDataFinal.setValor(dataBloqLct);

			// May set null here; the dataProxExEnc check further down closes the screen in that
			// case before it is used.
			txtDataLcto.setValor(dataProxExEnc);
			txtDataLote.setValor(dataProxExEnc);

			// While ATUALIZARCTAS is non-null and non-zero, asks to update balances: a return of 1
			// closes the screen, otherwise SGC0601 opens and the parameter is read again, so the
			// question repeats until it is cleared.
			Decimal atualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			while (atualizarCtas != null && atualizarCtas.compareTo(0.0) != 0) {
				// Pergunta ao usuário se deseja atualizar os acumulados contábeis.
				if (Mensagem
						.exibirMensagem(
								"É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
								TipoMensagem.QUESTION) == 1) {
					dispose();
					return;
				}
				new SGC0601(this).setVisible(true);
				atualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			}
			
			// Resgatando a data do último exercício encerrado atualizado.
			dataUltExEnc = ab01Dao.findOneDateByCcp("DATAULTEXENC", "SGC");
			
			// The reread after the loop replaces the value read at the start, so this check
			// applies to the parameter as it stands after any SGC0601 run.
			if (dataUltExEnc == null) {
				Mensagem
						.exibirMensagem("É impossível efetuar a contabilização. Data do último "
								+ "exercício encerrado não está informada nos parâmetros gerais do SAM.");
				dispose();
				return;
			}

			txtDataInicial.setValor(dataUltExEnc);

			// Must stop here when null, since the GregorianCalendar below calls setTime on this
			// date.
			if (dataProxExEnc == null) {
				Mensagem
						.exibirMensagem("É impossível efetuar a contabilização. Data do próximo "
								+ "exercício a ser encerrado não está informada nos parâmetros gerais do SAM.");
				dispose();
				return;
			}

			txtDataFinal.setValor(dataProxExEnc);

			// Resgatando conta de apuração do resultado.
			ctaApuracao = ab01Dao.findOneStringByCcp("CTAARE", "SGC");

			// trim catches values made only of spaces, e.g. "   " has length 0 after trimming.
			if (ctaApuracao == null || ctaApuracao.trim().length() == 0) {
				Mensagem
						.exibirMensagem("Conta de apuração não cadastrada nos parâmetros gerais. Contabilização impossível.");
				dispose();
				return;
			} else {
				// Resgatando a conta de apuração do resultado para apresentar ao
				// usuário.
				final Ab21 objCtaApuracao = ab21Dao
						.findByUniqueKey(ctaApuracao);

				// A CTAARE code with no matching Ab21 only warns; the field stays empty and btnOk
				// refuses until the user picks one.
				if (objCtaApuracao != null) {
					controleAb21Are.setObjetoIdTextFieldNavegacao(objCtaApuracao
							.getAb21id());
				} else {
					Mensagem.exibirMensagem("Conta " + ctaApuracao
							+ " para apuração do resultado não foi encontrada.",
							TipoMensagem.WARNING);
				}

				// Resgatando conta de transferência do resultado.
				ctaDefinitiva = ab01Dao
						.findOneStringByCcp("CTADEFINITIVA", "SGC");

				// A missing transfer parameter only informs and does not close the screen; the
				// user can still pick the Ab21 by hand.
				if (ctaDefinitiva == null || ctaDefinitiva.trim().length() == 0) {
					Mensagem
							.exibirMensagem("Conta de transferência não cadastrada nos parâmetros gerais.");
				} else {
					final Ab21 objTransResultado = ab21Dao
							.findByUniqueKey(ctaDefinitiva);

					if (objTransResultado != null) {
						controleAb21Transf.setObjetoIdTextFieldNavegacao(objTransResultado
								.getAb21id());
					} else {
						Mensagem.exibirMensagem("Conta " + ctaDefinitiva
								+ " para transferência de resultado não encontrada.",
								TipoMensagem.WARNING);
					}
				}
			}

			// Resgatando um ListResultSet para o preenchimento do txtValor com o
			// resultado do Exercício.
			final GregorianCalendar gc = new GregorianCalendar();
			// Calendar.MONTH is zero-based, hence the +1: a MONTH value of 11 is sent as 12, with
			// the four-digit year.
			gc.setTime(dataProxExEnc);
			listResultados = eb02Dao.findByDataProximoExcercicioEncerrado(
					(gc.get(Calendar.MONTH) + 1), gc.get(Calendar.YEAR));
			
			// saldo = sum of (deb - cred) per row; rows with deb 100, cred 40 and deb 10, cred 50
			// give 60 + (-40) = 20. With no rows, saldo keeps its earlier value, 0 on first load.
			if (listResultados != null && listResultados.size() > 0) {
				saldo = new Decimal(0.0);

				for (int i = 0; i < listResultados.size(); i++) {
					saldo = saldo.sum(listResultados.getDecimal(i, "deb").subtract(
							listResultados.getDecimal(i, "cred")));
				}
			}

			txtValor.setValor(saldo);
		} catch (final Exception e) {
			// Any failure during loading, including DAO errors, shows the error and closes the
			// window.
			TelaErro.trataErro(e, "Erro ao Carregar tela SGC1102");
			dispose();
		}
	}

	/**
	 * Checks run in a fixed order and each failure returns with the window left open: both Ab21
	 * entries, rows present, non-zero saldo, lot name, lot date, posting date, then the lot
	 * lookup.
	 */
	private void btnOkActionPerformed(final ActionEvent e) {
		try {
			// getObjeto is null when the field holds no resolved Ab21, either because windowLoad
			// found none or because the user cleared it.
			if (controleAb21Are.getObjeto() == null) {
				Mensagem.exibirMensagem(
						"Necessário informar a conta para apuração do resultado.",
						TipoMensagem.WARNING);
				nvgAb21Are.requestFocus();
				return;
			}

			if (controleAb21Transf.getObjeto() == null) {
				Mensagem
						.exibirMensagem(
								"Necessário informar a conta para transferência do resultado.",
								TipoMensagem.WARNING);
				nvgAb21Transf.requestFocus();
				return;
			}

			// Uses the rows loaded in windowLoad; nothing is reloaded here, so the result reflects
			// the window's opening.
			if (listResultados == null || listResultados.size() == 0) {
				Mensagem.exibirMensagem(
						"Não há registros a serem contabilizados no período.",
						TipoMensagem.WARNING);
				return;
			}

			// compareTo against 0.0 treats any value equal to zero as empty, whatever its scale.
			if (saldo.compareTo(0.0) == 0) {
				Mensagem
						.exibirMensagem(
								"Não é possível contabilizar a DRE com resultado do exercício igual a zero.",
								TipoMensagem.WARNING);
				return;
			}

			// Validando o txtLote.
			if (txtLote.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o nome do lote.",
						TipoMensagem.WARNING);
				return;
			}

			// Validando o txtDataLote.
			if (txtDataLote.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data do lote.",
						TipoMensagem.WARNING);
				return;
			}

			// Validando o txtDataLcto.
			if (txtDataLcto.getValorDate() == null) {
				Mensagem.exibirMensagem(
						"Necessário informar a data do lançamento.",
						TipoMensagem.WARNING);
				return;
			}

			// Resgatar um objeto Eb07.
			Eb07 objEb07 = eb07Dao.findByUniqueKeySemDn(txtLote.getValorString());

			// An unknown lot name gets a new Eb07 in memory only; it is handed to the BO without
			// being saved here.
			if (objEb07 == null) {
				objEb07 = new Eb07();

				// datatime is the current day as ddMMyyyy (eight digits), a semicolon, and the
				// logged user's aa30user.
				final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
				final String datatime = sdf.format(new Date()) + ";"
						+ getVariaveisDoSistema().getUsuarioLogado().getAa30user();

				objEb07
						.comporEntidade(getVariaveisDoSistema()
								.getEmpresaCentralizadora(objEb07.getNomeEmpCentralizadora()),
								txtLote.getValorString(),
								txtDataLote.getValorDate(), new Decimal(0), 1, 1,
								new Date(), "CONTAB DA DRE", getVariaveisDoSistema()
										.getUsuarioLogado(), datatime,
								getVariaveisDoSistema().getUsuarioLogado()
										.getAa30niveldefault());

			} else if (!RootDAO.userPossuiAcessoAoRegistro(objEb07)) {

				// An existing lot the user may not access is never reused; focus goes back to the
				// lot name.
				Mensagem.exibirMensagem("Lote já existe, porém o usuário logado "
						+ "não pode acessá-lo.", TipoMensagem.INFORMATION);
				txtLote.requestFocus();
				return;

			} else if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// Declining reuse of an existing lot stops without posting; accepting falls
				// through and posts into that lot.
				txtLote.requestFocus();
				return;
			}

			// Chamando o método que contabiliza a DRE.
			contabilizar(objEb07);
		} catch (final Exception ex) {
			// Errors from the lookup, composition or access check are reported here; the window
			// stays open.
			TelaErro.trataErro(ex, "Erro ao validar dados para contabilização da DRE.");
		}
	}

	/**
	 * Método que contabiliza a DRE.
	 */
	private void contabilizar(final Eb07 lote) {
		// A final confirmation; NO_OPTION ends without touching data, and any other answer
		// proceeds.
		if (Mensagem.exibirMensagem("Confirma a execução do processo?",
				TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return;
		}

		try {
			// repetiu belongs to this one anonymous thread object, so the retry limit holds for a
			// single click and resets on the next.
			if (!new MultitecSwingThread("Aguarde...", true) {
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The BO is obtained from the ProcessoMultitec factory each time execucao
					// runs, the retry included.
					final SGC1102BO sgc1102Bo = ProcessoMultitec.factory
							.getSGC1102BO();

					try {
						// Inputs combine current screen values (Ab21 entries, history texts,
						// posting date) with fields frozen at load time (rows, saldo, dates,
						// ctaProvisoria, comporHistorico).
						sgc1102Bo.iniciarContabilizar(lote, listResultados,
								(Ab21) controleAb21Are.getObjeto(),
								(Ab21) controleAb21Transf.getObjeto(), saldo,
								txtSaldos.getValorString(),
								txtLucro.getValorString(),
								txtPrejuizo.getValorString(),
								txtDataLcto.getValorDate(), dataProxExEnc,
								dataBloqLct, dataUltExEnc, ctaProvisoria, 
								comporHistorico);
					} catch (final UniqueConstraintException ex) {
						// Conflito na chave única do lote: tenta novamente.
						if (!repetiu && ex.getConstraintName().equalsIgnoreCase("Eb071uk")) {
							// When the lot's unique key Eb071uk is violated, the whole call to
							// iniciarContabilizar runs again through recursion, once; a second
							// violation, or one of any other constraint, is rethrown.
							repetiu = true;
							return this.execucao();
						}

						// Any other constraint, or a second Eb071uk failure, propagates out of
						// execucao.
						throw ex;
					}

					return true;
				}
			}.iniciaExecucao()) {
				// When iniciaExecucao returns false, no success message is shown and the window
				// stays open.
				return;
			}

			Mensagem
					.exibirMensagem("Contabilização efetuada com sucesso.");

			// Only a completed run closes the screen.
			dispose();
		} catch (final ValidacaoException e) {
			// ValidacaoException is shown as a plain warning with its own message, unlike other
			// exceptions, which go to TelaErro.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao contabilizar DRE.");
		}
	}

	/**
	 * The getters return the live component fields, so callers act on the same objects the screen
	 * uses.
	 */
	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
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

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblARE() {
		return lblARE;
	}

	public Label getLblTransResultado() {
		return lblTransResultado;
	}

	public TextFieldNavegacao getNvgHPLucro() {
		return nvgHPLucro;
	}

	public TextFieldNavegacao getNvgHPPejuizo() {
		return nvgHPPejuizo;
	}

	public TextFieldNavegacao getNvgHPSaldos() {
		return nvgHPSaldos;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextFieldData getTxtDataLcto() {
		return txtDataLcto;
	}

	/**
	 * Null until windowLoad has queried Eb02DAO, and also null if the DAO returned null.
	 */
	public ListResultSet getListResultados() {
		return listResultados;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataLote() {
		return txtDataLote;
	}

	public TextFieldString getTxtLote() {
		return txtLote;
	}

	public TextArea getTxtLucro() {
		return txtLucro;
	}

	public TextFieldNavegacao getNvgAb21Are() {
		return nvgAb21Are;
	}

	public TextFieldNavegacao getNvgAb21Transf() {
		return nvgAb21Transf;
	}

	public TextArea getTxtPrejuizo() {
		return txtPrejuizo;
	}

	public TextArea getTxtSaldos() {
		return txtSaldos;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

}
