/*
 * A Swing dialog that posts asset depreciation to accounting for a reference period into a named
 * batch. It collects the period, the batch name and dates, a grouping option, and document
 * details. windowLoad pre-fills the period with the month after the last posted one, fills the
 * batch dates from a stored current date, and loads two read-only history templates. Gravar
 * validates the batch name, asks for confirmation, then finds or builds the Eb07 batch.
 * contabilizarDepreciacao then runs SAP0601BO on a MultitecSwingThread, passing the templates with
 * $1..$5 filled from the document fields.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP0601BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab23DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab23;
import sam.vo.sgc.Eb07;

/**
 * initComponents runs from the constructor. windowLoad is an override of the TelaProcesso hook and
 * depends on the DAO fields set at the end of initComponents.
 */
public class SAP0601 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtRefInicial;
	private Panel panel1;
	private Label label3;
	private TextFieldString txtNomeLote;
	private Label label4;
	private TextFieldData txtDtLote;
	private Label label5;
	private TextFieldData txtDtLctos;
	private CheckBox chkAgruparLctos;
	private Panel panel2;
	private Label label6;
	private TextFieldString txtDocNome;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtDocNum;
	private TextFieldString txtDocEmit;
	private TextFieldString txtDocSerie;
	private TextFieldData txtDocData;
	private ScrollPane scrollPane1;
	private TextArea txtHPDepr;
	private Label label2;
	private Label label12;
	private ScrollPane scrollPane2;
	private TextArea txtHPDepSocie;
	private Button btnGravar;
	private Label label13;
	private TextFieldData txtRefFinal;

	/**
	 * Each DAO is obtained from RootDAO.factory at the end of initComponents and is null before
	 * that call.
	 */
	private Eb07DAO eb07Dao;
	private Ec02DAO ec02Dao;
	private Ab01DAO ab01Dao;
	private Ab23DAO ab23Dao;

	/**
	 * Set in windowLoad from the DATAATUAL/SGC lookup. When it stays null, the two batch date
	 * fields are left as they were.
	 */
	private Date dataAtual;
	/**
	 * Raw template text read back from txtHPDepr in windowLoad, placeholders included. The worker
	 * fills placeholders only when this is non-null.
	 */
	private String hpDepreciacao;
	/**
	 * Same as hpDepreciacao, but for the societária template shown in txtHPDepSocie.
	 */
	private String hpDeprSocietaria;

	public SAP0601(Frame pai) {
		super(pai);
		setTitle("SAP0601 - Contabilizar Depreciação");
		this.initComponents();
	}

	protected void initComponents() {
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds in absolute pixels, so the
		// preferred-size blocks below must compute sizes by hand.
		contentPane.setLayout(null);

		//---- label1 ----
		label1 = new Label();
		label1.setText("Contabilização referente a: ");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 10), label1.getPreferredSize()));

		//---- txtRefInicial ----
		txtRefInicial = new TextFieldData();
		contentPane.add(txtRefInicial);
		txtRefInicial.setBounds(new Rectangle(new Point(141, 3), txtRefInicial.getPreferredSize()));

		//======== panel1 ========
		panel1 = new Panel();
		panel1.setBorder( new TitledBorder( null, "Dados do Lote", TitledBorder.LEADING,
			TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
		panel1.setLayout(null);

		//---- label3 ----
		label3 = new Label();
		label3.setText("Nome");
		label3.setAlignmentY(0.0F);
		label3.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label3);
		label3.setBounds(11, 17, label3.getPreferredSize().width, 14);

		//---- txtNomeLote ----
		txtNomeLote = new TextFieldString();
		txtNomeLote.setPattern('U');
		// A batch name longer than 10 characters cannot be typed, so the name passed to
		// eb07Dao.findByUniqueKey is at most 10 characters.
		txtNomeLote.setMaxLength(10);
		panel1.add(txtNomeLote);
		txtNomeLote.setBounds(11, 32, 78, 20);

		//---- label4 ----
		label4 = new Label();
		label4.setText("Data");
		label4.setAlignmentY(0.0F);
		label4.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label4);
		label4.setBounds(122, 17, label4.getPreferredSize().width, 14);

		//---- txtDtLote ----
		txtDtLote = new TextFieldData();
		panel1.add(txtDtLote);
		txtDtLote.setBounds(122, 32, 104, txtDtLote.getPreferredSize().height);

		//---- label5 ----
		label5 = new Label();
		label5.setText("Data dos Lançamentos");
		label5.setAlignmentY(0.0F);
		label5.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label5);
		label5.setBounds(258, 17, 112, 14);

		//---- txtDtLctos ----
		txtDtLctos = new TextFieldData();
		panel1.add(txtDtLctos);
		txtDtLctos.setBounds(258, 32, 104, txtDtLctos.getPreferredSize().height);

		//---- chkAgruparLctos ----
		chkAgruparLctos = new CheckBox();
		chkAgruparLctos.setText("Agrupar lançamentos");
		chkAgruparLctos.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(chkAgruparLctos);
		chkAgruparLctos.setBounds(11, 56, chkAgruparLctos.getPreferredSize().width, 17);

		{
			// compute preferred size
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
		contentPane.add(panel1);
		// The contentPane also uses a null layout, so these fixed bounds, not the computed
		// preferred size, decide panel1's on-screen size.
		panel1.setBounds(3, 26, 373, 80);


		//======== panel2 ========
		panel2 = new Panel();
		panel2.setBorder( new TitledBorder( null, "Complementos para o Histórico Padrão",
			TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
		panel2.setLayout(null);
		/*
		* $1 - nome do documento comprovante
		* $2 - número do documento comprovante
		* $3 - série do documento comprovante
		* $4 - data do documento comprovante
		* $5 - emitente do documento comprovante
		* $6 - classificação patrimonial atual
		*/


		//---- label6 ----
		label6 = new Label();
		label6.setText("$1 - Nome do documento");
		label6.setAlignmentY(0.0F);
		label6.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label6);
		// panel2's children sit well below its title. Its bottom-most child, label11 (311+13=324),
		// sets its computed height, while setBounds later fixes the height at 335.
		label6.setBounds(8, 191, 132, 13);

		//---- txtDocNome ----
		txtDocNome = new TextFieldString();
		txtDocNome.setMaxLength(10);
		panel2.add(txtDocNome);
		txtDocNome.setBounds(145, 184, 77, 20);

		//---- label7 ----
		label7 = new Label();
		label7.setText("$2 - Número do documento");
		label7.setAlignmentY(0.0F);
		label7.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label7);
		label7.setBounds(8, 215, 132, 13);

		//---- label8 ----
		label8 = new Label();
		label8.setText("$3 - Série do documento");
		label8.setAlignmentY(0.0F);
		label8.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label8);
		label8.setBounds(8, 239, 132, 13);

		//---- label9 ----
		label9 = new Label();
		label9.setText("$4 - Data do documento");
		label9.setAlignmentY(0.0F);
		label9.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label9);
		label9.setBounds(8, 262, 132, 13);

		//---- label10 ----
		label10 = new Label();
		label10.setText("$5 - Emitente do documento");
		label10.setAlignmentY(0.0F);
		label10.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label10);
		label10.setBounds(8, 286, label10.getPreferredSize().width, 13);

		//---- label11 ----
		label11 = new Label();
		label11.setText("$6 - Nome da classificação patrimonial atual");
		label11.setAlignmentY(0.0F);
		label11.setVerticalAlignment(SwingConstants.BOTTOM);
		panel2.add(label11);
		label11.setBounds(8, 311, 354, 13);

		//---- txtDocNum ----
		txtDocNum = new TextFieldInteger();
		// The cap of 999999999 keeps the value inside int range, matching the getValorInteger call
		// used when the number is passed on.
		txtDocNum.setMaxValue(999999999L);
		panel2.add(txtDocNum);
		txtDocNum.setBounds(145, 208, txtDocNum.getPreferredSize().width, 20);

		//---- txtDocEmit ----
		txtDocEmit = new TextFieldString();
		txtDocEmit.setMaxLength(50);
		panel2.add(txtDocEmit);
		txtDocEmit.setBounds(145, 279, 219, 20);

		//---- txtDocSerie ----
		txtDocSerie = new TextFieldString();
		txtDocSerie.setMaxLength(4);
		panel2.add(txtDocSerie);
		txtDocSerie.setBounds(145, 232, 35, 20);

		//---- txtDocData ----
		txtDocData = new TextFieldData();
		panel2.add(txtDocData);
		txtDocData.setBounds(145, 255, 102, txtDocData.getPreferredSize().height);

		//======== scrollPane1 ========
		scrollPane1 = new ScrollPane();

		//---- txtHPDepr ----
		txtHPDepr = new TextArea();
		// Both template areas are display only. Users change the posted history through the $1..$5
		// fields, not by editing the template text.
		txtHPDepr.setEnabled(false);
		txtHPDepr.setEditable(false);
		scrollPane1.setViewportView(txtHPDepr);
		panel2.add(scrollPane1);
		scrollPane1.setBounds(7, 29, 359, 67);

		//---- label2 ----
		label2 = new Label();
		label2.setText("Depreciação Fiscal");
		panel2.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 14), label2.getPreferredSize()));

		//---- label12 ----
		label12 = new Label();
		label12.setText("Depreciação Societária");
		panel2.add(label12);
		label12.setBounds(new Rectangle(new Point(8, 97), label12.getPreferredSize()));

		//======== scrollPane2 ========
		scrollPane2 = new ScrollPane();

		//---- txtHPDepSocie ----
		txtHPDepSocie = new TextArea();
		txtHPDepSocie.setEnabled(false);
		txtHPDepSocie.setEditable(false);
		scrollPane2.setViewportView(txtHPDepSocie);
		panel2.add(scrollPane2);
		scrollPane2.setBounds(7, 112, 359, 67);

		{
			// compute preferred size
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
		contentPane.add(panel2);
		panel2.setBounds(3, 110, 373, 335);

		//---- btnGravar ----
		btnGravar = new Button();
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// The anonymous listener only forwards to btnGravarActionPerformed, so all save logic
		// lives in that method.
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(250, 448, 123, 30);

		//---- label13 ----
		label13 = new Label();
		label13.setText("a");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(225, 10), label13.getPreferredSize()));

		//---- txtRefFinal ----
		txtRefFinal = new TextFieldData();
		contentPane.add(txtRefFinal);
		txtRefFinal.setBounds(234, 3, 80, 21);

		{
			// compute preferred size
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
		// pack must run after the preferred size is set, and setLocationRelativeTo must follow
		// pack so centring uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		eb07Dao = RootDAO.factory.getEb07DAO();
		ec02Dao = RootDAO.factory.getEc02DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab23Dao = RootDAO.factory.getAb23DAO();

		// Only the two reference-period fields get pattern 2. The batch date fields keep their
		// default pattern.
		txtRefInicial.setPattern(2);
		txtRefInicial.setExibeDefault(true);
		txtRefFinal.setPattern(2);
		txtRefFinal.setExibeDefault(true);
		txtDtLote.setExibeDefault(true);
		txtDtLctos.setExibeDefault(true);
		this.setComponenteFocoInicial(txtRefInicial);
		// The tab order follows the form top to bottom and ends on Gravar. The read-only template
		// areas are left out.
		this.setFocusOrder(txtRefInicial, txtRefFinal, txtNomeLote, txtDtLote, txtDtLctos,
						chkAgruparLctos, txtDocNome, txtDocNum, txtDocSerie,
						txtDocData, txtDocEmit, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Each row carries the year in ec02ano and the month in ec02mes. A null or empty result
		// leaves both period fields untouched.
		final ListResultSet mesAnoContabilizado = ec02Dao.findMesAnoUltimaContabilizacao();
		if (mesAnoContabilizado != null && mesAnoContabilizado.size() > 0) {
			final Calendar dataInicial = new GregorianCalendar();
			// Both fields are set on every pass, so the last row returned decides the pre-filled
			// period.
			for (int i = 0; i < mesAnoContabilizado.size(); i++) {
				// Calendar months are zero-based, hence the -1. Day 1 is used so adding a month
				// never overflows into a later month.
				dataInicial.set(mesAnoContabilizado.getInteger(i, "ec02ano").intValue(),
								mesAnoContabilizado.getInteger(i, "ec02mes").intValue() - 1, 1);

				// Example: ec02mes 12 becomes Calendar month 11, and adding one month rolls to
				// month 0 of the following year. The period starts right after the last posted
				// month.
				dataInicial.add(Calendar.MONTH, 1);
				this.txtRefInicial.setValor(dataInicial.getTime());
				this.txtRefFinal.setValor(dataInicial.getTime());
			}
		}

		//recupera a data atual no Ab01 com chave "DATAATUAL" e sistema "SGC"
		//carrega a data encontrada nos campos de data dos lotes por default
		this.dataAtual = this.ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
		if (this.dataAtual != null) {
			this.txtDtLote.setValor(this.dataAtual);
			this.txtDtLctos.setValor(this.dataAtual);
		}

		// Two-step lookup: the HPDEPRECIACAO/SAP string from ab01Dao is the unique key passed to
		// ab23Dao, whose record supplies the template text.
		final Ab23 ab23Depr =
						this.ab23Dao.findByUniqueKey(this.ab01Dao.findOneStringByCcp("HPDEPRECIACAO", "SAP"));
		if (ab23Depr == null) {
			// A missing template is only reported as information. Loading continues and the text
			// area keeps its previous content.
			Mensagem.exibirMensagem("O histórico padrão para depreciação não foi encontrado - HPDEPRECIACAO.", TipoMensagem.INFORMATION);
		} else {
			this.txtHPDepr.setValor(ab23Depr.getAb23redacao());
		}
		// The template is read back from the text area rather than from ab23Depr, so the not-found
		// branch still assigns a value without needing a null check.
		this.hpDepreciacao = this.txtHPDepr.getValorString();

		final Ab23 ab23DeprSocie =
						this.ab23Dao.findByUniqueKey(this.ab01Dao.findOneStringByCcp("HPDEPRECIACAOS", "SAP"));
		if (ab23DeprSocie == null) {
			Mensagem.exibirMensagem("O histórico padrão para depreciação societária não foi encontrado - HPDEPRECIACAOS.", TipoMensagem.INFORMATION);
		} else {
			this.txtHPDepSocie.setValor(ab23DeprSocie.getAb23redacao());
		}
		this.hpDeprSocietaria = this.txtHPDepSocie.getValorString();
	}

	private void btnGravarActionPerformed(ActionEvent e) {
		try {

			// A null value is treated as no batch name. Focus returns to the field and nothing is
			// posted.
			if (this.txtNomeLote.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o nome do lote.", TipoMensagem.INFORMATION);
				this.txtNomeLote.requestFocus();
				return;
			} else if (Mensagem.exibirMensagem("Confirma a contabilização da depreciação?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The batch is looked up by the typed name. A match leads to the access and reuse
			// checks, and no match builds a new batch.
			Eb07 lote = this.eb07Dao.findByUniqueKey(this.txtNomeLote.getValorString());
			if (lote == null) {
				lote = new Eb07();
				final Aa30 user = this.getVariaveisDoSistema().getUsuarioLogado();
				// Sequence text is today's date as day, month and four-digit year digits, followed
				// by a semicolon and the logged user's aa30user code.
				final String sequencia = new SimpleDateFormat("ddMMyyyy").format(new Date()) + ";" + user.getAa30user();

				// The new Eb07 is only composed in memory here, with a zero Decimal and the batch
				// date field. This method does not save it; it is passed to
				// contabilizarDepreciacao.
				lote.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(lote.getNomeEmpCentralizadora()),
								this.txtNomeLote.getValorString(), this.txtDtLote.getValorDate(), new Decimal(0), 1, 0, new Date(),
								"SAP-DEPRECIAÇÂO", user, sequencia, user.getAa30niveldefault());

			} else if (!RootDAO.userPossuiAcessoAoRegistro(lote)) {
				Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.INFORMATION);
				this.txtNomeLote.requestFocus();
				return;
			} else if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				this.txtNomeLote.requestFocus();
				return;
			}

			// Reached only with a freshly composed batch or an existing one the user confirmed for
			// reuse.
			this.contabilizarDepreciacao(lote);

		} catch (final Exception ex) {
			// Any failure during validation or lookup is routed to TelaErro with a
			// validation-stage message, so no posting has started.
			TelaErro.trataErro(ex, "Erro ao validar dados para contabilização da depreciação.");
		}
	}

	/**
	 * Runs the posting on a MultitecSwingThread showing "Aguarde... ". A false result from
	 * iniciaExecucao returns silently and keeps the dialog open. A true result shows the success
	 * message and disposes the dialog.
	 */
	private void contabilizarDepreciacao(final Eb07 eb07Lote) {
		try {
			if (!new MultitecSwingThread("Aguarde... ", true) {
				// Belongs to this one thread object and limits the Eb071uk retry to a single extra
				// attempt.
				private boolean repetiu = false;

				@SuppressWarnings("synthetic-access")
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The locals start as the raw templates, so a null template reaches the
					// business object as null instead of being filled.
					String hpDepr = SAP0601.this.hpDepreciacao;
					String hpDeprSocie = SAP0601.this.hpDeprSocietaria;
					//Preenche os placeholders dos históricos
					if (SAP0601.this.hpDepreciacao != null) {
						// The filled template goes into a local copy, so hpDepreciacao keeps the
						// $1..$5 placeholders and a second run on the same screen fills them again
						// from the current fields. "$6" is passed through as the class name so that
						// placeholder survives for the business object to fill per asset
						// classification.
						final String hpAux =
										DiversosLBO.montarHistorico(SAP0601.this.hpDepreciacao, SAP0601.this.txtDocNome.getValorString(),
														SAP0601.this.txtDocNum.getValorInteger(), SAP0601.this.txtDocSerie.getValorString(),
														SAP0601.this.txtDocData.getValorDate(), SAP0601.this.txtDocEmit.getValorString(), "$6", null,
														null);
						hpDepr = hpAux;
					}
					if (SAP0601.this.hpDeprSocietaria != null) {
						final String hpAux =
										DiversosLBO.montarHistorico(SAP0601.this.hpDeprSocietaria, SAP0601.this.txtDocNome.getValorString(),
														SAP0601.this.txtDocNum.getValorInteger(), SAP0601.this.txtDocSerie.getValorString(),
														SAP0601.this.txtDocData.getValorDate(), SAP0601.this.txtDocEmit.getValorString(), "$6", null,
														null);
						// Same placeholder fill as above for the corporate (societária) template,
						// also kept in a local copy so a retry fills it again from the current
						// fields.
						hpDeprSocie = hpAux;
					}

					// A fresh business object is built on each execution, including the retry, and
					// is given this thread's control object.
					final SAP0601BO bo = ProcessoMultitec.factory.getSAP0601BO();
					bo.setControleThread(this.getControleThread());
					try {
						// The date and document fields are read from the Swing components at call
						// time, so a retry uses their current values.
						bo.contabilizarDepreciacao(SAP0601.this.txtRefInicial.getValorDate(), SAP0601.this.txtRefFinal.getValorDate(), eb07Lote,
										SAP0601.this.txtNomeLote.getValorString(), SAP0601.this.txtDtLote.getValorDate(),
										SAP0601.this.txtDtLctos.getValorDate(), hpDepr, hpDeprSocie,
										SAP0601.this.txtDocData.getValorDate(), SAP0601.this.txtDocNome.getValorString(),
										SAP0601.this.txtDocNum.getValorInteger(), SAP0601.this.txtDocSerie.getValorString(),
										SAP0601.this.txtDocEmit.getValorString(), SAP0601.this.chkAgruparLctos.isSelected());
					} catch (final UniqueConstraintException e) {
						// Only a unique-constraint failure named Eb071uk (case-insensitive) on the
						// first attempt is retried. A second failure, or any other constraint, is
						// rethrown.
						if (!repetiu && e.getConstraintName().equalsIgnoreCase("Eb071uk")) {
							//chamada recursiva deste metodo, uma vez
							repetiu = true;
							// The recursive call rebuilds both templates and calls a new business
							// object with the same eb07Lote instance.
							return execucao();
						} else {
							throw e;
						}
					}
					// True tells iniciaExecucao the work finished, which leads to the success
					// message and dispose.
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			Mensagem.exibirMensagem("Contabilização da depreciação efetuada com sucesso.");
			this.dispose();
		} catch (final ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar a contabilização da depreciação.");
		}
	}

    /**
     * The accessors return the live components and DAOs, so callers can read or change the
     * dialog's fields directly.
     */
    public Button getBtnGravar() {
        return btnGravar;
    }

    public CheckBox getChkAgruparLctos() {
        return chkAgruparLctos;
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

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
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

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldData getTxtDtLctos() {
        return txtDtLctos;
    }

    public TextFieldData getTxtDtLote() {
        return txtDtLote;
    }

    public TextFieldString getTxtDocEmit() {
        return txtDocEmit;
    }

    public TextFieldString getTxtDocNome() {
        return txtDocNome;
    }

    public TextFieldInteger getTxtDocNum() {
        return txtDocNum;
    }

    public TextFieldData getTxtDocData() {
        return txtDocData;
    }

    public TextFieldData getTxtRefInicial() {
        return txtRefInicial;
    }

    public Label getLabel13() {
        return label13;
    }

    public TextFieldData getTxtRefFinal() {
        return txtRefFinal;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtHPDepr() {
        return txtHPDepr;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel12() {
        return label12;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Eb07DAO getEb07Dao() {
        return eb07Dao;
    }

    public Ec02DAO getEc02Dao() {
        return ec02Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ab23DAO getAb23Dao() {
        return ab23Dao;
    }

    /**
     * Null until windowLoad runs, or whenever the DATAATUAL/SGC lookup found no date.
     */
    public Date getDataAtual() {
        return dataAtual;
    }

    /**
     * Null until windowLoad runs. After that it holds the template as loaded, with the $
     * placeholders unfilled.
     */
    public String getHpDepreciacao() {
        return hpDepreciacao;
    }

    public TextFieldString getTxtDocSerie() {
        return txtDocSerie;
    }

    public TextFieldString getTxtNomeLote() {
        return txtNomeLote;
    }

}
