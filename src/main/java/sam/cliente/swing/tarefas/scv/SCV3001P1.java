/*
 * A modal Swing dialog for cancelling a batch of Ea01 records. The user chooses a type, narrows a
 * number range whose lookups are filtered by that type, and loads the matching rows into a grid
 * through the Ea01 DAO. Cancelar sends the id of every row still in the grid, with a date, a
 * reason and observations, to SCV3001P1BO inside a MultitecSwingThread. The constructor builds the
 * screen. windowLoad then presets the type and range from the two constructor ids and fills the
 * grid once, before any user action.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;

/**
 * The dialog has an owner and is made modal in the constructor, so the code that opens it is
 * blocked until the dialog is disposed after a successful cancellation or closed by the user.
 */
public class SCV3001P1 extends TelaProcesso {

	private Panel panel1;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Panel panel2;
	private TextFieldNavegacao nvgEa01numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgEa01numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlEa01num;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private Button btnMostrar;
	private Label label1;
	private Panel pnlCancelamento;
	private Label lblBa10data5;
	private TextFieldData txtEa01cancdata;
	private Label labelCb01condpagto2;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private Label lblEa01cancmotivo;
	private Label lblAb81eendereco2;
	private TextFieldString txtEa01cancobs;
	private Button btnCancelar;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01numInicial;
	private ControleDeNavegacao controleEa01numFinal;
	private ControleDeNavegacao controleEa01cancmotivo;
	/**
	 * Id placed into the type control in windowLoad; it is stored after initComponents has run and
	 * is read only in windowLoad.
	 */
	private Long ab15id;
	/**
	 * Id placed into both the start and the end of the range in windowLoad, so the first listing
	 * covers the range from this record to itself.
	 */
	private Long ea01id;

	/**
	 * initComponents runs before the ids are stored, which is harmless because nothing reads them
	 * until windowLoad.
	 */
	public SCV3001P1(final Dialog parent, final Long ab15id, final Long ea01id) {
		super(parent);
		this.setTitle("SCV3001P1 - Cancelar Pedidos");
		initComponents();
		this.setModal(true);
		this.ab15id = ab15id;
		this.ea01id = ea01id;
	}

	/**
	 * Every container uses a null layout, so each child needs explicit bounds. The navigation
	 * controllers are wired after pack() because they only bind data to components that already
	 * exist.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel2 = new Panel();
		nvgEa01numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgEa01numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlEa01num = new ButtonList();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnMostrar = new Button();
		label1 = new Label();
		pnlCancelamento = new Panel();
		lblBa10data5 = new Label();
		txtEa01cancdata = new TextFieldData();
		labelCb01condpagto2 = new Label();
		nvgEa01cancmotivo = new TextFieldNavegacao();
		lblEa01cancmotivo = new Label();
		lblAb81eendereco2 = new Label();
		txtEa01cancobs = new TextFieldString();
		btnCancelar = new Button();
		final Container contentPane = this.getContentPane();
		contentPane.setLayout(null);
		panel1.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);
		labelBa10tipo.setText("Tipo");
		panel1.add(labelBa10tipo);
		labelBa10tipo.setBounds(12, 24, 25, 14);
		// A type code of at most two characters.
		nvgEa01tipo.setMaxLength(2);
		// When the type field loses focus, the range is cleared so it cannot refer to records of a
		// previously chosen type.
		nvgEa01tipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(final FocusEvent event) {
				nvgEa01tipoFocusLost(event);
			}
		});
		panel1.add(nvgEa01tipo);
		nvgEa01tipo.setBounds(43, 18, 48, 20);
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb15nome);
		lblAb15nome.setBounds(94, 18, 215, 20);
		panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
		panel2.setLayout(null);
		panel2.add(nvgEa01numInicial);
		nvgEa01numInicial.setBounds(47, 20, 95, nvgEa01numInicial.getPreferredSize().height);
		label2.setText("Inicial");
		panel2.add(label2);
		label2.setBounds(new Rectangle(new Point(12, 26), label2.getPreferredSize()));
		label3.setText("Final");
		panel2.add(label3);
		label3.setBounds(new Rectangle(new Point(12, 54), label3.getPreferredSize()));
		panel2.add(txtDataInicial);
		txtDataInicial.setBounds(145, 20, 100, txtDataInicial.getPreferredSize().height);
		panel2.add(nvgEa01numFinal);
		nvgEa01numFinal.setBounds(47, 48, 95, nvgEa01numFinal.getPreferredSize().height);
		panel2.add(txtDataFinal);
		txtDataFinal.setBounds(145, 48, 100, txtDataFinal.getPreferredSize().height);
		panel2.add(btlEa01num);
		btlEa01num.setBounds(250, 28, 47, 31);
		{
			final Dimension dimension = new Dimension();
			for (int i1 = 0; i1 < panel2.getComponentCount(); i1++) {
				final Rectangle rect = panel2.getComponent(i1).getBounds();
				dimension.width = Math.max(rect.x + rect.width, dimension.width);
				dimension.height = Math.max(rect.y + rect.height, dimension.height);
			}
			final Insets insets = panel2.getInsets();
			dimension.width += insets.right;
			dimension.height += insets.bottom;
			panel2.setMinimumSize(dimension);
			panel2.setPreferredSize(dimension);
		}
		panel1.add(panel2);
		// These explicit bounds decide where the panel is drawn; the size computed above is only
		// reported as its minimum and preferred size.
		panel2.setBounds(7, 45, 304, 80);
		scrDocumentos.setViewportView(sprDocumentos);
		panel1.add(scrDocumentos);
		scrDocumentos.setBounds(9, 130, 441, 339);
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent event) {
				btnMostrarActionPerformed(event);
			}
		});
		panel1.add(btnMostrar);
		btnMostrar.setBounds(315, 95, 135, 28);
		// The hint about F7 matters because Cancelar acts on every row left in the grid, not on a
		// selection.
		label1.setText("F7 para retirar pedidos que n\u00e3o deseja cancelar");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(10, 471), label1.getPreferredSize()));
		{
			final Dimension dimension = new Dimension();
			for (int i1 = 0; i1 < panel1.getComponentCount(); i1++) {
				final Rectangle rect = panel1.getComponent(i1).getBounds();
				dimension.width = Math.max(rect.x + rect.width, dimension.width);
				dimension.height = Math.max(rect.y + rect.height, dimension.height);
			}
			final Insets insets = panel1.getInsets();
			dimension.width += insets.right;
			dimension.height += insets.bottom;
			panel1.setMinimumSize(dimension);
			panel1.setPreferredSize(dimension);
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 460, 491);
		pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP));
		pnlCancelamento.setLayout(null);
		lblBa10data5.setText("Data");
		pnlCancelamento.add(lblBa10data5);
		lblBa10data5.setBounds(9, 21, 23, 14);
		pnlCancelamento.add(txtEa01cancdata);
		txtEa01cancdata.setBounds(74, 15, 99, 20);
		labelCb01condpagto2.setText("Motivo");
		pnlCancelamento.add(labelCb01condpagto2);
		labelCb01condpagto2.setBounds(180, 22, 34, 14);
		// A reason code of at most three characters.
		nvgEa01cancmotivo.setMaxLength(3);
		pnlCancelamento.add(nvgEa01cancmotivo);
		nvgEa01cancmotivo.setBounds(215, 16, 50, 20);
		lblEa01cancmotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCancelamento.add(lblEa01cancmotivo);
		lblEa01cancmotivo.setBounds(267, 16, 184, 20);
		lblAb81eendereco2.setText("Observa\u00E7\u00F5es");
		pnlCancelamento.add(lblAb81eendereco2);
		lblAb81eendereco2.setBounds(8, 47, 65, 14);
		// Observations are limited to 60 characters before being passed to cancelarPedidos.
		txtEa01cancobs.setMaxLength(60);
		pnlCancelamento.add(txtEa01cancobs);
		txtEa01cancobs.setBounds(74, 40, 377, 21);
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent event) {
				btnCancelarActionPerformed(event);
			}
		});
		pnlCancelamento.add(btnCancelar);
		btnCancelar.setBounds(316, 65, 135, 28);
		{
			final Dimension dimension = new Dimension();
			for (int i1 = 0; i1 < pnlCancelamento.getComponentCount(); i1++) {
				final Rectangle rect = pnlCancelamento.getComponent(i1).getBounds();
				dimension.width = Math.max(rect.x + rect.width, dimension.width);
				dimension.height = Math.max(rect.y + rect.height, dimension.height);
			}
			final Insets insets = pnlCancelamento.getInsets();
			dimension.width += insets.right;
			dimension.height += insets.bottom;
			pnlCancelamento.setMinimumSize(dimension);
			pnlCancelamento.setPreferredSize(dimension);
		}
		contentPane.add(pnlCancelamento);
		pnlCancelamento.setBounds(3, 492, 460, 101);
		{
			final Dimension contentPaneSize = new Dimension();
			for (int i1 = 0; i1 < contentPane.getComponentCount(); i1++) {
				final Rectangle bounds = contentPane.getComponent(i1).getBounds();
				contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
				contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
			}
			final Insets insets = contentPane.getInsets();
			contentPaneSize.width += insets.right;
			contentPaneSize.height += insets.bottom;
			contentPane.setMinimumSize(contentPaneSize);
			contentPane.setPreferredSize(contentPaneSize);
		}
		// pack must follow the preferred-size computation. The dialog is then centred over its
		// owner.
		pack();
		this.setLocationRelativeTo(this.getOwner());
		// The range fields are replaced by integer fields bounded from 0 to 999999999.
		nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// The type controller looks up Ab15 by code and shows the matching name in the bevelled
		// label.
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
		// Each range lookup is restricted to the chosen type by binding :ab15id to the id of the
		// type controller's current object, or to null when no type is chosen, and the RootDAO
		// default filter for this client/server id is appended.
		controleEa01numInicial = new ControleDeNavegacao(Ea01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipo) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id " + RootDAO.getWherePadrao("And", Ea01.class, SCV3001P1.this.getIdClientServer()), "ab15id", controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId());
			}
		};
		controleEa01numInicial.adicionaComponente(nvgEa01numInicial, "ea01num");
		controleEa01numInicial.adicionaComponente(txtDataInicial, "ea01dtemis");
		// Same type filter as the start of the range, so both ends look up within the same set.
		controleEa01numFinal = new ControleDeNavegacao(Ea01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipo) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id " + RootDAO.getWherePadrao("And", Ea01.class, SCV3001P1.this.getIdClientServer()), "ab15id", controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId());
			}
		};
		controleEa01numFinal.adicionaComponente(nvgEa01numFinal, "ea01num");
		controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");
		// Couples the two range controllers. nvgEa01tipoFocusLost calls it again after clearing
		// the text.
		ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
		// The button list offers lookup by number or date over both range controllers.
		// btnMostrarActionPerformed reads its getWhereInicialFinal to filter the query.
		btlEa01num.configurarButtonList(this, "Documentos", new String[] { "ea01num;N\u00FAmero", "ea01dtemis;Data" }, controleEa01numInicial, controleEa01numFinal);
		// Reason lookups are limited to ab19grupo 15 plus the RootDAO company filter for this
		// client/server id.
		controleEa01cancmotivo = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 15 " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCV3001P1.this.getIdClientServer()));
			}
		};
		controleEa01cancmotivo.adicionaComponente(nvgEa01cancmotivo, "ab19codigo");
		controleEa01cancmotivo.adicionaComponente(lblEa01cancmotivo, "ab19descr");
		// Column names double as keys in setValueAt and getValorLong, so renaming a column means
		// changing those calls too.
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("N\u00FAmero").setEditavel(false).setLarguraTexto(6));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));
		// The hidden id column carries each row's ea01id; it is the only value
		// btnCancelarActionPerformed reads back from the grid.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
		// Users cannot add rows, so rows come only from btnMostrarActionPerformed.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.configuraSpread();
		// The date fields are filled by the range controllers from ea01dtemis and are shown only
		// for reference.
		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);
		// Focus starts on the reason, since windowLoad already presets the type, range and date.
		super.setComponenteFocoInicial(nvgEa01cancmotivo);

		// Foco
		super.setFocusOrder(nvgEa01tipo, nvgEa01numInicial, nvgEa01numFinal, btnMostrar, sprDocumentos, txtEa01cancdata, nvgEa01cancmotivo, txtEa01cancobs, btnCancelar);

	}

	/**
	 * Runs when the window loads. It applies the constructor ids, defaults the cancellation date
	 * to now and loads the grid by calling the Mostrar handler directly with a null event, which
	 * that handler never reads.
	 */
	@Override
	protected void windowLoad() {
		controleEa01tipo.setObjetoIdTextFieldNavegacao(ab15id);
		controleEa01numInicial.setObjetoIdTextFieldNavegacao(ea01id);
		controleEa01numFinal.setObjetoIdTextFieldNavegacao(ea01id);
		txtEa01cancdata.setValor(new Date());
		this.btnMostrarActionPerformed(null);
	}

	/**
	 * Clearing both range fields and re-linking the controllers means a new type starts with an
	 * empty range. Any exception is shown through TelaErro rather than thrown out of the focus
	 * event.
	 */
	private void nvgEa01tipoFocusLost(final FocusEvent event) {
		try {

			// Limpa o componente
			nvgEa01numInicial.setText("");
			nvgEa01numFinal.setText("");
			ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * The grid is emptied first, so row index i1 in the loop matches the row just added by addRow.
	 * If the query fails, the grid stays empty and the error is shown.
	 */
	private void btnMostrarActionPerformed(final ActionEvent event) {
		try {

			// Apaga o spread
			sprDocumentos.apagarSpread();

			// Seleciona os documentos
			final ListResultSet lrs = RootDAO.factory.getEa01DAO().findByTipoDocANDDocumentosNaoCancNaoAtrelAndNaoAtend(controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId(),
					btlEa01num.getWhereInicialFinal());

			// Carrega o spread
			if ((lrs != null) && (lrs.size() > 0)) {
				for (int i1 = 0; i1 < lrs.size(); i1++) {
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(lrs.getLong(i1, "ea01num"), i1, "N\u00FAmero");
					sprDocumentos.setValueAt(lrs.getDate(i1, "ea01dtemis"), i1, "Dt. Emis.");
					sprDocumentos.setValueAt(lrs.getString(i1, "ab80codigo"), i1, "Entidade");
					sprDocumentos.setValueAt(lrs.getString(i1, "aa80na"), i1, "Nome");
					sprDocumentos.setValueAt(lrs.getLong(i1, "ea01id"), i1, "id");
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Checks run in a fixed order: date, then reason, then at least one grid row. Each failure
	 * shows a message, moves focus to the field to fix and returns before any business call.
	 */
	private void btnCancelarActionPerformed(final ActionEvent event) {


		try {

			final List<Long> ea01ids = new ArrayList<Long>();

			// Critérios de validação
			if (txtEa01cancdata.getValorDate() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data de cancelamento.", TipoMensagem.INFORMATION);
				txtEa01cancdata.requestFocus();
				return;
			}
			if (controleEa01cancmotivo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o motivo do cancelamento.", TipoMensagem.INFORMATION);
				nvgEa01cancmotivo.requestFocus();
				return;
			}
			if (sprDocumentos.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Nenhum documento selecionado.", TipoMensagem.INFORMATION);
				nvgEa01tipo.requestFocus();
				return;
			}
			// Collects the hidden id of every remaining row, in grid order. Rows removed by the
			// user are therefore left out of the cancellation.
			for (int i1 = 0; i1 < sprDocumentos.getRowCount(); i1++) {
				ea01ids.add(sprDocumentos.getValorLong(i1, "id"));
			}

			// Confirma executar
			if ((ea01ids != null) && (ea01ids.size() > 0)) {
				// Only a NO_OPTION answer stops the process here.
				if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			} else {
				Mensagem.exibirMensagem("Nenhum documento selecionado.", TipoMensagem.INFORMATION);
				nvgEa01tipo.requestFocus();
				return;
			}

			// Chama a thread
			final MultitecSwingThread th = new MultitecSwingThread("Aguarde... Cancelando Documentos", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final SCV3001P1BO sCV3001P1BO = ProcessoMultitec.factory.getSCV3001P1BO();
					sCV3001P1BO.setControleThread(getControleThread());
					// The reason object is known to be non-null here because validation returned
					// earlier when it was null.
					sCV3001P1BO.cancelarPedidos(ea01ids, txtEa01cancdata.getValorDate(), controleEa01cancmotivo.getObjeto().getValorId(), txtEa01cancobs.getValorString());
					return true;
				}
			};

			// Mensagem de sucesso
			if (th.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso.");
				this.dispose();
			}

		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao cancelar documentos.");
		}
	}

	/**
	 * The accessors return the live component and controller instances, so a caller that uses them
	 * changes this dialog directly.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabelBa10tipo() {
		return this.labelBa10tipo;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return this.nvgEa01tipo;
	}

	public Label getLblAb15nome() {
		return this.lblAb15nome;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public TextFieldNavegacao getNvgEa01numInicial() {
		return this.nvgEa01numInicial;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}

	public TextFieldNavegacao getNvgEa01numFinal() {
		return this.nvgEa01numFinal;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public ButtonList getBtlEa01num() {
		return this.btlEa01num;
	}

	public ScrollPane getScrDocumentos() {
		return this.scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return this.sprDocumentos;
	}

	public Button getBtnMostrar() {
		return this.btnMostrar;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Panel getPnlCancelamento() {
		return this.pnlCancelamento;
	}

	public Label getLblBa10data5() {
		return this.lblBa10data5;
	}

	public TextFieldData getTxtEa01cancdata() {
		return this.txtEa01cancdata;
	}

	public Label getLabelCb01condpagto2() {
		return this.labelCb01condpagto2;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return this.nvgEa01cancmotivo;
	}

	public Label getLblEa01cancmotivo() {
		return this.lblEa01cancmotivo;
	}

	public Label getLblAb81eendereco2() {
		return this.lblAb81eendereco2;
	}

	public TextFieldString getTxtEa01cancobs() {
		return this.txtEa01cancobs;
	}

	public Button getBtnCancelar() {
		return this.btnCancelar;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return this.controleEa01tipo;
	}

	public ControleDeNavegacao getControleEa01numInicial() {
		return this.controleEa01numInicial;
	}

	public ControleDeNavegacao getControleEa01numFinal() {
		return this.controleEa01numFinal;
	}

	public ControleDeNavegacao getControleEa01cancmotivo() {
		return this.controleEa01cancmotivo;
	}

	/**
	 * The id passed to the constructor for the type preset, unchanged by the dialog.
	 */
	public Long getAb15id() {
		return this.ab15id;
	}

	/**
	 * The id passed to the constructor for the range preset, unchanged by the dialog.
	 */
	public Long getEa01id() {
		return this.ea01id;
	}
}
