/*
 * Modal dialog that shows how much credit an entity already has committed and lets the user edit
 * its credit limit, fixation date, due date and observation. The constructor stores the incoming
 * values, initComponents builds an absolute-position layout, and windowLoad reads two system
 * parameters, fills the editable fields and computes four exposure amounts plus their total
 * through DAOs. The save button validates through Ab80BO, copies the edited values back into the
 * same fields that held the inputs, runs the save in a MultitecSwingThread and hides the dialog.
 * Those value fields and the gravar flag are what the getters expose once the modal dialog
 * returns.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab80BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab80;

public class SCF0801P1 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldDecimal txtTitulosReceber;
	private TextFieldDecimal txtTesourariaReceber;
	private TextFieldDecimal txtDocumentosEmitidos;
	private TextFieldDecimal txtPedidosAprovados;
	private TextFieldDecimal txtTotalGeral;
	private Label label5;
	private Label label4;
	private Label label3;
	private Panel panel2;
	private Label label6;
	private TextFieldDecimal txtValorLimiteCredito;
	private Label label7;
	private TextFieldData txtFixacao;
	private TextFieldData txtVencimento;
	private Label label8;
	private Label label9;
	private TextFieldString txtObs;
	private Button btnGravarSair;

	/**
	 * Entity whose limit is shown and saved; its id keys every exposure query in windowLoad.
	 */
	private Ab80 ab80;
	/**
	 * These four hold the values passed to the constructor and are replaced by the edited field
	 * values only after validation passes, so they double as input and output.
	 */
	private Decimal valorLimiteCredito;
	private Date dataFixacao;
	private Date dataVencimento;
	private String obs;
	
	/**
	 * True only after a save completes without error; every failure path resets it to false.
	 */
	private boolean gravar = false;
	/**
	 * Used only for validation on the event thread; the save thread fetches its own instance.
	 */
	private Ab80BO ab80bo;

	/**
	 * initComponents runs before the value fields are assigned, so the incoming values are not
	 * shown here but in windowLoad.
	 */
	public SCF0801P1(final Dialog pai, final Ab80 ab80, final Decimal valorLimiteCredito, final Date dataFixacao, final Date dataVencimento, final String obs) {
		super(pai);
		this.setTitle("SCF0801P1 - Limite de Crédito");
		this.initComponents();
		this.setModal(true);
		
		this.ab80 = ab80;
		this.valorLimiteCredito = valorLimiteCredito;
		this.dataFixacao = dataFixacao;
		this.dataVencimento = dataVencimento;
		this.obs = obs;
	}

	/**
	 * Every container uses a null layout, so each component is placed by the hard-coded bounds set
	 * right after it is added.
	 */
	protected void initComponents() {

		this.panel1 = new Panel();
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtTitulosReceber = new TextFieldDecimal();
		this.txtTesourariaReceber = new TextFieldDecimal();
		this.txtDocumentosEmitidos = new TextFieldDecimal();
		this.txtPedidosAprovados = new TextFieldDecimal();
		this.txtTotalGeral = new TextFieldDecimal();
		this.label5 = new Label();
		this.label4 = new Label();
		this.label3 = new Label();
		this.panel2 = new Panel();
		this.label6 = new Label();
		this.txtValorLimiteCredito = new TextFieldDecimal();
		this.label7 = new Label();
		this.txtFixacao = new TextFieldData();
		this.txtVencimento = new TextFieldData();
		this.label8 = new Label();
		this.label9 = new Label();
		this.txtObs = new TextFieldString();
		this.btnGravarSair = new Button();

		final Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		this.panel1.setBorder(new TitledBorder(""));
		this.panel1.setLayout(null);

		this.label1.setText(" (+) Títulos a receber..........:");
		this.label1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.label1.setFont(this.label1.getFont().deriveFont(this.label1.getFont().getStyle() | Font.BOLD));
		this.panel1.add(this.label1);
		this.label1.setBounds(8, 7, 159, 21);

		this.label2.setText(" (+) Tesouraria a receber..:");
		this.label2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.label2.setFont(this.label2.getFont().deriveFont(this.label2.getFont().getStyle() | Font.BOLD));
		this.panel1.add(this.label2);
		this.label2.setBounds(8, 33, 159, 21);

		// The five amount fields are disabled and non-editable because windowLoad fills them from
		// queries and nothing reads them back.
		this.txtTitulosReceber.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.txtTitulosReceber.setEnabled(false);
		this.txtTitulosReceber.setEditable(false);
		this.panel1.add(this.txtTitulosReceber);
		this.txtTitulosReceber.setBounds(168, 7, 140, 21);

		this.txtTesourariaReceber.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.txtTesourariaReceber.setEnabled(false);
		this.txtTesourariaReceber.setEditable(false);
		this.panel1.add(this.txtTesourariaReceber);
		this.txtTesourariaReceber.setBounds(168, 33, 140, 21);

		this.txtDocumentosEmitidos.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.txtDocumentosEmitidos.setEnabled(false);
		this.txtDocumentosEmitidos.setEditable(false);
		this.panel1.add(this.txtDocumentosEmitidos);
		this.txtDocumentosEmitidos.setBounds(168, 59, 140, 21);

		this.txtPedidosAprovados.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.txtPedidosAprovados.setEnabled(false);
		this.txtPedidosAprovados.setEditable(false);
		this.panel1.add(this.txtPedidosAprovados);
		this.txtPedidosAprovados.setBounds(168, 85, 140, 21);

		this.txtTotalGeral.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.txtTotalGeral.setEnabled(false);
		this.txtTotalGeral.setEditable(false);
		this.panel1.add(this.txtTotalGeral);
		this.txtTotalGeral.setBounds(168, 111, 140, 21);

		this.label5.setText(" (=) Total Geral....................:");
		this.label5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.label5.setFont(this.label5.getFont().deriveFont(this.label5.getFont().getStyle() | Font.BOLD));
		this.panel1.add(this.label5);
		this.label5.setBounds(8, 111, 159, 21);

		this.label4.setText(" (+) Pedidos aprovados.....:");
		this.label4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.label4.setFont(this.label4.getFont().deriveFont(this.label4.getFont().getStyle() | Font.BOLD));
		this.panel1.add(this.label4);
		this.label4.setBounds(8, 85, 159, 21);

		this.label3.setText(" (+) Documentos emitidos:");
		this.label3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.label3.setFont(this.label3.getFont().deriveFont(this.label3.getFont().getStyle() | Font.BOLD));
		this.panel1.add(this.label3);
		this.label3.setBounds(8, 59, 159, 21);

		{
			// Preferred size is the largest right and bottom edge of any child plus the right and
			// bottom insets; for example, the amount fields end at 168 + 140 = 308 wide and
			// txtTotalGeral at 111 + 21 = 132 high.
			Dimension tamanhoPanel1 = new Dimension();
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				tamanhoPanel1.width = Math.max(bounds.x + bounds.width, tamanhoPanel1.width);
				tamanhoPanel1.height = Math.max(bounds.y + bounds.height, tamanhoPanel1.height);
			}
			Insets insetsPanel1 = this.panel1.getInsets();
			tamanhoPanel1.width += insetsPanel1.right;
			tamanhoPanel1.height += insetsPanel1.bottom;
			this.panel1.setMinimumSize(tamanhoPanel1);
			this.panel1.setPreferredSize(tamanhoPanel1);
		}
		contentPane.add(this.panel1);
		// Under the null layout these explicit bounds, not the preferred size above, decide where
		// and how large panel1 is drawn.
		this.panel1.setBounds(3, 3, 316, 139);

		this.panel2.setBorder(new TitledBorder("Limite de Crédito"));
		this.panel2.setLayout(null);

		this.label6.setText("Valor");
		this.panel2.add(this.label6);
		// Labels take their preferred size at a fixed point, so their width follows the text and
		// font.
		this.label6.setBounds(new Rectangle(new Point(6, 27), this.label6.getPreferredSize()));

		this.panel2.add(this.txtValorLimiteCredito);
		this.txtValorLimiteCredito.setBounds(64, 20, 143, this.txtValorLimiteCredito.getPreferredSize().height);

		this.label7.setText("Fixação");
		this.panel2.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(6, 51), this.label7.getPreferredSize()));

		this.panel2.add(this.txtFixacao);
		this.txtFixacao.setBounds(64, 44, 100, this.txtFixacao.getPreferredSize().height);

		this.panel2.add(this.txtVencimento);
		// Height is fixed at 21 here, while the neighbouring fields use their preferred height.
		this.txtVencimento.setBounds(64, 68, 100, 21);

		this.label8.setText("Vencimento");
		this.panel2.add(this.label8);
		this.label8.setBounds(6, 75, 58, 14);

		this.label9.setText("Obs:");
		this.panel2.add(this.label9);
		this.label9.setBounds(new Rectangle(new Point(6, 100), this.label9.getPreferredSize()));

		// Limits the observation to 60 characters at input time.
		this.txtObs.setMaxLength(60);
		this.panel2.add(this.txtObs);
		this.txtObs.setBounds(30, 93, 431, this.txtObs.getPreferredSize().height);

		this.btnGravarSair.setText("Gravar e Sair");
		// The listener only delegates, so all save logic lives in btnGravarSairActionPerformed.
		this.btnGravarSair.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				SCF0801P1.this.btnGravarSairActionPerformed(e);
			}
		});
		this.panel2.add(this.btnGravarSair);
		this.btnGravarSair.setBounds(361, 67, 100, 23);

		{
			Dimension tamanhoPanel2 = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle bounds = this.panel2.getComponent(i).getBounds();
				tamanhoPanel2.width = Math.max(bounds.x + bounds.width, tamanhoPanel2.width);
				tamanhoPanel2.height = Math.max(bounds.y + bounds.height, tamanhoPanel2.height);
			}
			Insets insetsPanel2 = this.panel2.getInsets();
			tamanhoPanel2.width += insetsPanel2.right;
			tamanhoPanel2.height += insetsPanel2.bottom;
			this.panel2.setMinimumSize(tamanhoPanel2);
			this.panel2.setPreferredSize(tamanhoPanel2);
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(3, 145, 468, 122);

		{
			// The content pane's size comes from its children's bounds; panel2 ends at 3 + 468 =
			// 471 wide and 145 + 122 = 267 high, so the pane becomes 471 by 267 plus its right and
			// bottom insets, which pack then turns into the window size.
			Dimension tamanhoContentPane = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				tamanhoContentPane.width = Math.max(bounds.x + bounds.width, tamanhoContentPane.width);
				tamanhoContentPane.height = Math.max(bounds.y + bounds.height, tamanhoContentPane.height);
			}
			Insets insetsContentPane = contentPane.getInsets();
			tamanhoContentPane.width += insetsContentPane.right;
			tamanhoContentPane.height += insetsContentPane.bottom;
			contentPane.setMinimumSize(tamanhoContentPane);
			contentPane.setPreferredSize(tamanhoContentPane);
		}

		// pack must come before centring, because setLocationRelativeTo uses the window's final
		// size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		this.ab80bo = ProcessoMultitec.factory.getAb80BO();

		// The limit value field gets focus first, and tabbing follows the editable fields down to
		// the save button.
		super.setComponenteFocoInicial(this.txtValorLimiteCredito);
		super.setFocusOrder(this.txtValorLimiteCredito, this.txtFixacao, this.txtVencimento, this.txtObs, this.btnGravarSair);
	}

	@Override
	protected void windowLoad() {
		// Both parameters are checked before any field is filled, so a missing one leaves the
		// dialog with no values shown.
		final Ea01DAO ea01DAO = RootDAO.factory.getEa01DAO();
		final Ea018DAO ea018DAO = RootDAO.factory.getEa018DAO();
		final Da02DAO da02DAO = RootDAO.factory.getDa02DAO();
		final Da112DAO da112DAO = RootDAO.factory.getDa112DAO();
		final Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();

		// Its int value is passed as a selector to every ea01DAO and ea018DAO query below.
		Decimal campoTotalGeral = ab01DAO.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if (campoTotalGeral == null)
			throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");

		Decimal limiteCreditoTesouraria = ab01DAO.findOneDecimalByCcp("LIMCREDTESOURARIA", "SCV");
		if (limiteCreditoTesouraria == null)
			throw new ValidacaoException("Parâmetro LIMCREDTESOURARIA - SCV não encontrado.");

		// The editable fields show the values given to the constructor, not values read from the
		// database.
		this.txtValorLimiteCredito.setValor(this.valorLimiteCredito);
		this.txtFixacao.setValor(this.dataFixacao);
		this.txtVencimento.setValor(this.dataVencimento);
		this.txtObs.setValor(this.obs);

		// Each amount is queried for the same entity id; the results are used without null checks,
		// so the DAOs are expected to return a Decimal even when nothing matches.
		Decimal titulosReceber = da02DAO.findValorDocumentosReceberByEntidade(this.ab80.getAb80id());
		Decimal documentosEmitidos = ea01DAO.findValorTotalDocumentosEmitidosByEntidade(this.ab80.getAb80id(), campoTotalGeral.intValue());
		// Treasury receivables count only when LIMCREDTESOURARIA is exactly 1; any other value
		// leaves the amount at zero in both the field and the total.
		Decimal tesourariaReceber = new Decimal(0);
		if (limiteCreditoTesouraria.intValue() == 1)
			tesourariaReceber = da112DAO.findSomaTesReceberByEntidadeAndNaoConciliados(this.ab80.getAb80id());
		// Approved orders are reduced by the deliveries already made on partly fulfilled approved
		// orders, so delivered value is not counted twice; for example 1000 approved minus 300
		// delivered gives 700.
		Decimal pedidosAprovados = ea01DAO.findValorTotalPedidosAprovadosByEntidade(this.ab80.getAb80id(), campoTotalGeral.intValue())
				.subtract(ea018DAO.findValorTotalEntregasPedidosParcialmenteAtendidosAprovadosByEntidade(this.ab80.getAb80id(), campoTotalGeral.intValue()));
		// The total adds the four amounts in the order they are displayed; for example 500 + 200 +
		// 0 + 700 gives 1400.
		Decimal totalGeral = titulosReceber.sum(documentosEmitidos).sum(tesourariaReceber).sum(pedidosAprovados);

		this.txtTitulosReceber.setValor(titulosReceber);
		this.txtTesourariaReceber.setValor(tesourariaReceber);
		this.txtDocumentosEmitidos.setValor(documentosEmitidos);
		this.txtPedidosAprovados.setValor(pedidosAprovados);
		this.txtTotalGeral.setValor(totalGeral);
	}

	/**
	 * Runs on the event thread; validation and copying happen here, and only the database write
	 * runs in the worker thread.
	 */
	private void btnGravarSairActionPerformed(final ActionEvent e) {
		try {
			// The flag is set before validation and reset in both catch blocks. It stays true only
			// when validation finishes without throwing and the save thread returns true.
			this.gravar = true;
			// Validation reads the limit and due date straight from the fields, so a failure here
			// leaves the stored values untouched.
			this.ab80bo.validarLimiteCredito(this.ab80, false, this.txtValorLimiteCredito.getValorDecimal(), this.txtVencimento.getValorDate());

			// The values are copied into the fields before the thread starts, because the worker
			// reads them through SCF0801P1.this rather than from the text fields.
			this.valorLimiteCredito = this.txtValorLimiteCredito.getValorDecimal();
			this.dataFixacao = this.txtFixacao.getValorDate();
			this.dataVencimento = this.txtVencimento.getValorDate();
			this.obs = this.txtObs.getValorString();

			// When iniciaExecucao returns false, the flag is reset and the dialog stays open so
			// the user can retry; the value fields keep the edited values they were given above.
			if (!new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws java.lang.Exception, ThreadCanceladaException {
					// The business object receives the thread's control object before
					// gravarDadosLimiteCredito runs, so the work is tied to this thread.
					final Ab80BO ab80BO = ProcessoMultitec.factory.getAb80BO();
					ab80BO.setControleThread(this.getControleThread());
					ab80BO.gravarDadosLimiteCredito(SCF0801P1.this.ab80, SCF0801P1.this.valorLimiteCredito,
							SCF0801P1.this.dataVencimento, SCF0801P1.this.dataFixacao, SCF0801P1.this.obs);
					// Returning true is the only way execucao signals success; any exception
					// thrown by the save leaves that true unreturned.
					return true;
				}
			}.iniciaExecucao()) {
				this.gravar = false;
				return;
			}

			// Hiding a modal dialog returns control to the code that made it visible, which can
			// then read isGravar and the value getters.
			this.setVisible(false);
		} catch (ValidacaoException e1) {
			this.gravar = false;
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			this.gravar = false;
			TelaErro.trataErro(e1, "Erro ao gravar e sair.");
		}
	}

	/**
	 * These component getters hand out the live Swing components, so changes made through them
	 * affect the displayed dialog directly.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public TextFieldDecimal getTxtTitulosReceber() {
		return this.txtTitulosReceber;
	}

	public TextFieldDecimal getTxtTesourariaReceber() {
		return this.txtTesourariaReceber;
	}

	public TextFieldDecimal getTxtDocumentosEmitidos() {
		return this.txtDocumentosEmitidos;
	}

	public TextFieldDecimal getTxtPedidosAprovados() {
		return this.txtPedidosAprovados;
	}

	public TextFieldDecimal getTxtTotalGeral() {
		return this.txtTotalGeral;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public TextFieldDecimal getTxtValorLimiteCredito() {
		return this.txtValorLimiteCredito;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public TextFieldData getTxtFixacao() {
		return this.txtFixacao;
	}

	public TextFieldData getTxtVencimento() {
		return this.txtVencimento;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public Button getBtnGravarSair() {
		return this.btnGravarSair;
	}

	public TextFieldString getTxtObs() {
		return this.txtObs;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Ab80 getAb80() {
		return this.ab80;
	}

	/**
	 * Changing the entity after windowLoad has run does not refresh the displayed amounts, but a
	 * later save uses the new entity.
	 */
	public void setAb80(final Ab80 ab80) {
		this.ab80 = ab80;
	}

	/**
	 * Until a save gets past validation these return the constructor values; afterwards they
	 * return the edited values, even when the save thread then fails.
	 */
	public Decimal getValorLimiteCredito() {
		return this.valorLimiteCredito;
	}

	public Date getDataFixacao() {
		return this.dataFixacao;
	}

	public Date getDataVencimento() {
		return this.dataVencimento;
	}

	public String getObs() {
		return this.obs;
	}
	
	/**
	 * Callers should check this before trusting the value getters as saved data.
	 */
	public boolean isGravar() {
		return this.gravar;
	}

}
