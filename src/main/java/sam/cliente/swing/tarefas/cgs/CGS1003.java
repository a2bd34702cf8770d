/*
 * Builds and runs a Swing registration screen for Ab72 records. Each record is tied to an Ab25
 * record, whose Ab20 code and name are shown as a cost centre, and to an Ab70 record. It also
 * holds two decimal costs with their dates, an inactivation date, and a grid of Ab721 rows that
 * each point to another Ab72 as an alternative. initComponents, called from the constructor,
 * creates every component and the three ControleDeNavegacao objects that bind fields to looked-up
 * entities. exibirObjeto, validarRegistro and comporObjeto then move data between those components
 * and the Ab72 object the TelaCadastro base passes in, using the same controls and grid column
 * names throughout.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab70;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab721;

/**
 * Fixed-layout registration screen whose overrides fill, check and write back an Ab72 and its
 * Ab721 alternatives.
 */
public class CGS1003 extends TelaCadastro {

	/**
	 * Reflects the ab72di inactivation date: checked when a date exists, and read in comporObjeto
	 * to set or clear it.
	 */
	private CheckBox chkAb72di;
	private Panel pnlControleAb72bem;
	/**
	 * Code of the linked Ab25; validarRegistro accepts only a full 10-character code.
	 */
	private TextFieldNavegacao nvgAb72bem;
	private Label lblab25nome;
	private Label lblab20nome;
	private Label lblab20codigo;
	private Label lblCentroCusto;
	private Panel pnlRecAlter;
	private ScrollPane scrAb721;
	/**
	 * Grid of alternatives; its column names ("Sequência", "Recurso", "Nome", "Instancia") are the
	 * keys every read and write below uses.
	 */
	private Spread sprAb721s;
	private Label labelAb72jornada;
	private TextFieldNavegacao nvgAb72jornada;
	private Label lblab70descr;
	private Panel pnlControleAb72jornada;
	private Label lblAb72cpadrao;
	private TextFieldDecimal txtAb72cpadrao;
	private TextFieldData txtAb72dtcpadrao;
	private Label lblAb72coper;
	private TextFieldDecimal txtAb72coper;
	private TextFieldData txtAb72dtcoper;

	// Controles de navegacao
	private ControleDeNavegacao controleAb72bem;
	private ControleDeNavegacao controleAb72jornada;
	/**
	 * Resolves each grid row's "Recurso" code to an Ab72, so each alternative is another Ab72,
	 * found through its Ab25 code.
	 */
	private ControleDeNavegacao controleAb721recurso;

	/**
	 * CGS1003 - Recursos Produtivos
	 */
	public CGS1003(Frame frmParent) {
		// The join to Ab25 lets the ab25codigo and ab25nome columns given here be used while the
		// entity being edited is Ab72.
		super(frmParent, new Ab72(), new String[]{"ab25codigo;Código","ab25nome;Nome"}, new String[]{"ab25codigo;Código;C","ab25nome;Nome;N"}, "INNER JOIN Ab25 ON ab25id = ab72bem");
		this.setTitle("CGS1003 - Recursos Produtivos");
		// Must run here: every other method reads the components and controls it creates.
		this.initComponents();
	}

	protected void initComponents() {

		chkAb72di = new CheckBox();
		pnlControleAb72bem = new Panel();
		nvgAb72bem = new TextFieldNavegacao();
		// Overriding limpaComponente makes clearing this display label empty its text; the three
		// labels below do the same.
		lblab25nome = new Label() {
			public void limpaComponente() {
				setText("");
			}
		};
		lblab20nome = new Label() {
			public void limpaComponente() {
				setText("");
			}
		};
		;
		lblab20codigo = new Label() {
			public void limpaComponente() {
				setText("");
			}
		};
		;
		lblCentroCusto = new Label();
		pnlRecAlter = new Panel();
		scrAb721 = new ScrollPane();
		sprAb721s = new Spread();
		labelAb72jornada = new Label();
		nvgAb72jornada = new TextFieldNavegacao();
		lblab70descr = new Label() {
			public void limpaComponente() {
				setText("");
			}
		};
		;
		pnlControleAb72jornada = new Panel();
		lblAb72cpadrao = new Label();
		txtAb72cpadrao = new TextFieldDecimal();
		txtAb72dtcpadrao = new TextFieldData();
		lblAb72coper = new Label();
		txtAb72coper = new TextFieldDecimal();
		txtAb72dtcoper = new TextFieldData();

		Container contentPane = getContentPane();
		// Null layout means every child is placed only by its setBounds call.
		contentPane.setLayout(null);

		chkAb72di.setText("Inativar");
		chkAb72di.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		chkAb72di.setCheckDeInativacao(true);
		contentPane.add(chkAb72di);
		chkAb72di.setBounds(310, 1, 195, 18);

		// ======== pnlControleAb72bem ========
		{
			pnlControleAb72bem.setBorder(new TitledBorder(null, "Recurso Produtivo", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlControleAb72bem.setLayout(null);

			// Limit of 10 matches the check in validarRegistro, so only codes of exactly 10
			// characters pass.
			nvgAb72bem.setMaxLength(10);
			// Leaving the field runs the unique-key check for the chosen Ab25 at once, not only on
			// save.
			nvgAb72bem.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent evt) {
					nvgAb72bemFocusLost(evt);
				}
			});
			pnlControleAb72bem.add(nvgAb72bem);
			nvgAb72bem.setBounds(10, 20, 99, nvgAb72bem.getPreferredSize().height);

			lblab25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb72bem.add(lblab25nome);
			lblab25nome.setBounds(112, 20, 378, 20);

			lblab20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb72bem.add(lblab20nome);
			lblab20nome.setBounds(71, 57, 419, 20);

			lblab20codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb72bem.add(lblab20codigo);
			lblab20codigo.setBounds(10, 57, 58, 20);

			lblCentroCusto.setText("Centro de Custo");
			pnlControleAb72bem.add(lblCentroCusto);
			lblCentroCusto.setBounds(new Rectangle(new Point(10, 42), lblCentroCusto.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb72bem.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb72bem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb72bem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb72bem.setMinimumSize(preferredSize);
			pnlControleAb72bem.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb72bem);
		pnlControleAb72bem.setBounds(3, 17, 502, 86);

		// ======== pnlRecAlter ========
		{
			pnlRecAlter.setBorder(new TitledBorder(null, "Recursos Alternativos", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlRecAlter.setLayout(null);

			// ======== scrAb721 ========
			{

				scrAb721.setViewportView(sprAb721s);
			}
			pnlRecAlter.add(scrAb721);
			scrAb721.setBounds(7, 17, 488, 155);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlRecAlter.getComponentCount(); i++) {
				Rectangle bounds = pnlRecAlter.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlRecAlter.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlRecAlter.setMinimumSize(preferredSize);
			pnlRecAlter.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlRecAlter);
		pnlRecAlter.setBounds(3, 219, 502, 179);

		labelAb72jornada.setText("Jornadas de Trabalho");
		contentPane.add(labelAb72jornada);
		labelAb72jornada.setBounds(7, 105, 104, 14);

		// Jornada codes are limited to 3 characters.
		nvgAb72jornada.setMaxLength(3);
		contentPane.add(nvgAb72jornada);
		nvgAb72jornada.setBounds(7, 120, 50, 20);

		lblab70descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab70descr);
		lblab70descr.setBounds(60, 120, 432, 20);

		// ======== pnlControleAb72jornada ========
		{
			pnlControleAb72jornada.setBorder(new TitledBorder(null, "Custo por Hora/Data de Atualização", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb72jornada.setLayout(null);

			lblAb72cpadrao.setText("Padrão");
			pnlControleAb72jornada.add(lblAb72cpadrao);
			lblAb72cpadrao.setBounds(11, 25, 48, 14);

			// Costs accept up to 6 decimal places, the same for both fields.
			txtAb72cpadrao.setMaxCasasDecimais(6);
			pnlControleAb72jornada.add(txtAb72cpadrao);
			txtAb72cpadrao.setBounds(73, 18, 106, 21);
			pnlControleAb72jornada.add(txtAb72dtcpadrao);
			txtAb72dtcpadrao.setBounds(185, 18, 99, 21);

			lblAb72coper.setText("Operacional");
			pnlControleAb72jornada.add(lblAb72coper);
			lblAb72coper.setBounds(11, 51, 61, 14);

			txtAb72coper.setMaxCasasDecimais(6);
			pnlControleAb72jornada.add(txtAb72coper);
			txtAb72coper.setBounds(73, 44, 106, 21);
			pnlControleAb72jornada.add(txtAb72dtcoper);
			txtAb72dtcoper.setBounds(185, 44, 99, 21);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb72jornada.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb72jornada.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb72jornada.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb72jornada.setMinimumSize(preferredSize);
			pnlControleAb72jornada.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb72jornada);
		pnlControleAb72jornada.setBounds(3, 145, 296, 73);

		// compute preferred size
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
		// pack sizes the window to that preferred size, and only then is it centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		//... controles de navegacao
		controleAb72bem = new ControleDeNavegacao(Ab25.class, "LEFT JOIN Ab20 ON ab25cc = ab20id");
		controleAb72bem.adicionaComponente(nvgAb72bem, "ab25codigo");
		controleAb72bem.adicionaComponente(lblab25nome, "ab25nome");
		controleAb72bem.adicionaComponente(lblab20codigo, "ab20codigo");
		controleAb72bem.adicionaComponente(lblab20nome, "ab20nome");

		controleAb72jornada = new ControleDeNavegacao(Ab70.class);
		controleAb72jornada.adicionaComponente(nvgAb72jornada, "ab70codigo");
		controleAb72jornada.adicionaComponente(lblab70descr, "ab70descr");

		//...Configura spread
		ColunaNavegacao clnGrupoGeral = new ColunaNavegacao(new TextFieldString(10, true));
		sprAb721s.adicionaColuna(new ColunaInteger().setNome("Sequência").setLarguraTexto(4));
		sprAb721s.adicionaColuna(clnGrupoGeral.setNome("Recurso").setLarguraTexto(10));
		sprAb721s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		// Hidden holder for the Ab721 object behind each row, so saving updates existing children
		// instead of always creating new ones.
		sprAb721s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb721s.configuraSpread();

		// Candidate alternatives are Ab72 rows joined to Ab25, with the standard filter for this
		// client/server id appended after AND.
		controleAb721recurso = new ControleDeNavegacao(Ab72.class, "INNER JOIN Ab25 ON ab25id = ab72bem" + RootDAO.getWherePadrao("AND", Ab25.class, this.getIdClientServer()));
		// The "Recurso" column is the lookup key (ab25codigo); "Nome" only displays ab25nome of
		// the match.
		controleAb721recurso.adicionaComponente(sprAb721s, "ab25codigo", "Recurso", true);
		controleAb721recurso.adicionaComponente(sprAb721s, "ab25nome", "Nome");

		super.setEntidadesObrigatorias(Ab25.class, Ab70.class);
		super.getMenu().setMenuImprimirEnabled(true);
		super.setComponenteFocoDefault(this.nvgAb72bem);
		// Tab order runs from the Ab25 code through the jornada, the two cost/date pairs and then
		// the grid.
		super.setFocusOrder(nvgAb72bem, nvgAb72jornada, txtAb72cpadrao, txtAb72dtcpadrao, txtAb72coper, txtAb72dtcoper, sprAb721s);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objetoExibicao) {
		Ab72 ab72Exibicao = (Ab72) objetoExibicao;
		// Passes null instead of dereferencing when the record has no Ab25; the same applies to
		// Ab70 below.
		controleAb72bem.setObjetoIdTextFieldNavegacao(ab72Exibicao.getAb25() == null ? null : ab72Exibicao.getAb25().getAb25id());
		controleAb72jornada.setObjetoIdTextFieldNavegacao(ab72Exibicao.getAb70() == null ? null : ab72Exibicao.getAb70().getAb70id());
		txtAb72cpadrao.setValor(ab72Exibicao.getAb72cpadrao());
		txtAb72dtcpadrao.setValor(ab72Exibicao.getAb72dtcpadrao());
		txtAb72coper.setValor(ab72Exibicao.getAb72coper());
		txtAb72dtcoper.setValor(ab72Exibicao.getAb72dtcoper());
		// txtNivel is inherited from the base screen.
		txtNivel.setValor(ab72Exibicao.getAb72nv());

		// A stored date shows as "Inativado em: " plus the date in dd/MM/yyyy with the box
		// checked; no date restores the plain "Inativar" caption.
		if (ab72Exibicao.getAb72di() != null) {
			chkAb72di.setText("Inativado em: " + (new SimpleDateFormat("dd/MM/yyyy")).format(ab72Exibicao.getAb72di()));
			chkAb72di.setSelected(true);
		}
		else {
			chkAb72di.setText("Inativar");
			chkAb72di.setSelected(false);
		}
		// Emptied first so rows from a previously shown record are not kept.
		sprAb721s.apagarSpread();
		// Rows are shown in ascending ab721seq order; two Ab721 with equal seq compare as 0, so
		// the set keeps only the first of them.
		TreeSet<Ab721> sortedRecursos = new TreeSet<Ab721>(new Comparator<Ab721>() {
			@Override
			public int compare(Ab721 o1, Ab721 o2) {
				return o1.getAb721seq().compareTo(o2.getAb721seq());
			}
		});
		sortedRecursos.addAll(ab72Exibicao.getAb721s());
		// Index of the row just appended. The first alternative goes to row 0, the second to row
		// 1, and so on.
		int rows = 0;
		for (Ab721 recurso : sortedRecursos) {
			sprAb721s.addRow();
			sprAb721s.setValueAt(recurso.getAb721seq(), rows, "Sequência");
			// Sets the alternative Ab72 for this row, which fills "Recurso" and "Nome" through
			// controleAb721recurso.
			controleAb721recurso.setObjetoIdSpread(recurso.getAb72ByAb721recalt() == null ? null : recurso.getAb72ByAb721recalt().getAb72id(), rows);
			// Keeps the Ab721 itself in the row so comporObjeto can reuse it.
			sprAb721s.setValueAt(recurso, rows, "instancia");
			rows++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// An Ab25 must be resolved; the field name "ab72bem" tells the base which field the error
		// belongs to.
		if (controleAb72bem.getObjeto() == null) { throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "ab72bem"); }

		//... Apenas grupos específicos poderão ser utilizadas
		if (nvgAb72bem.getText().length() < 10) { throw new ValidacaoCadastroException("O bem patrimonial não pode ser grupo.", "ab72bem"); }

		// Duplicate tracking across rows; the Ab72 set relies on Ab72's equals and hashCode.
		Set<Ab72> recursos = new HashSet<Ab72>();
		Set<Integer> sequencias = new HashSet<Integer>();
		// Stops at the first bad row, opens the offending cell for editing, then throws.
		for (int i = 0; i < sprAb721s.getRowCount(); i++) {
			Ab72 recurso = (Ab72) controleAb721recurso.getObjetoInSpread(i);
			if (recurso == null) {
				sprAb721s.editarCelula(i, "Recurso");
				throw new ValidacaoSpreadException("É necessário informar o recurso alternativo.", sprAb721s, i, "Recurso");
			}

			// With sequences 1, 2, 1 the third row fails here. Two empty sequences also collide,
			// since the set holds one null.
			if (sequencias.size() > 0 && sequencias.contains(sprAb721s.getValorInteger(i, "Sequência"))) {
				sprAb721s.editarCelula(i, "Sequência");
				throw new ValidacaoSpreadException("Existem sequências repetidas.", sprAb721s, i, "Sequência");
			}
			sequencias.add(sprAb721s.getValorInteger(i, "Sequência"));
			// Choosing the same alternative Ab72 on two rows fails on the second of them.
			if (recursos.size() > 0 && recursos.contains(recurso)) {
				sprAb721s.editarCelula(i, "Recurso");
				throw new ValidacaoSpreadException("Existem recursos alternativos repetidos.", sprAb721s, i, "Recurso");
			}
			recursos.add(recurso);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objetoGravacao) throws ThreadCanceladaException {
		// Copies every screen value into the Ab72 handed in by the base class.
		Ab72 ab72Gravacao = (Ab72) objetoGravacao;
		ab72Gravacao.setAb25((Ab25) controleAb72bem.getObjeto());
		ab72Gravacao.setAb70((Ab70) controleAb72jornada.getObjeto());
		ab72Gravacao.setAb72cpadrao(txtAb72cpadrao.getValorDecimal());
		ab72Gravacao.setAb72dtcpadrao(txtAb72dtcpadrao.getValorDate());
		ab72Gravacao.setAb72coper(txtAb72coper.getValorDecimal());
		ab72Gravacao.setAb72dtcoper(txtAb72dtcoper.getValorDate());
		// Aa65 is resolved from the system variables by the record's centralising company name.
		ab72Gravacao.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab72Gravacao.getNomeEmpCentralizadora()));
		ab72Gravacao.setAb72du(super.getDataUsrUltimaAlteracao());
		ab72Gravacao.setAb72nv(txtNivel.getValorInteger());
		// On insert ("i"), or when the box is unchecked, the date is cleared. Otherwise an
		// existing date is kept and the current time is set only when none exists, so re-saving an
		// inactive record keeps its original date.
		if (super.getOperacao().equals("i") || !chkAb72di.isSelected()) {
			ab72Gravacao.setAb72di(null);
		}
		else {
			if (ab72Gravacao.getAb72di() == null) {
				ab72Gravacao.setAb72di(new Date());
			}
		}

		//... salvar recursos
		if (ab72Gravacao.getAb721s() != null) {
			ab72Gravacao.getAb721s().clear();
		}

		for (int i = 0; i < sprAb721s.getRowCount(); i++) {
			// Checked on each row; cancelling leaves the collection cleared and only partly
			// rebuilt.
			if (super.isCancelado()) { throw new ThreadCanceladaException(); }

			// Rows loaded by exibirObjeto carry their Ab721; rows added in the grid have none and
			// get a new one.
			Ab721 ab721Gravar = (Ab721) sprAb721s.getValueAt(i, "Instancia");
			if (ab721Gravar == null) {
				ab721Gravar = new Ab721();
			}

			// Progress message naming the sequence of the row being written.
			super.setMensagem("Salvando recursos alternativos. Sequência: " + sprAb721s.getValorInteger(i, "Sequência"));
			ab721Gravar.setAb721seq(sprAb721s.getValorInteger(i, "Sequência"));
			// The owner is the record being saved, and the alternative is the Ab72 resolved for
			// this row.
			ab721Gravar.setAb72ByAb721rec(ab72Gravacao);
			ab721Gravar.setAb72ByAb721recalt((Ab72) controleAb721recurso.getObjetoInSpread(i));

			ab72Gravacao.addToAb721s(ab721Gravar);
		}
	}

	@Override
	protected void executaImprimir() {
		// Printing opens the CGS1003L1 window with this screen as its parent.
		new CGS1003L1(this).setVisible(true);
	}

	private void nvgAb72bemFocusLost(FocusEvent evt) {
		// Runs the same unique-key check the base uses, with the condition built below.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// With no Ab25 chosen the id becomes 0, so the query looks for ab72bem = 0.
		Long ab25id = controleAb72bem.getObjeto() == null ? 0L : controleAb72bem.getObjeto().getValorId().longValue();
		// Binds the Ab25 id to :idBem and adds the standard Ab72 filter for this client/server id
		// after AND.
		return ParametrosWhere.createWhere("ab72bem = :idBem " + RootDAO.getWherePadrao("AND", Ab72.class, this.getIdClientServer()), "idBem", ab25id);
	}

	/**
	 * These getters return the components built in initComponents; since the constructor runs it,
	 * they are set once the screen exists.
	 */
	public CheckBox getChkAb72di() {
		return chkAb72di;
	}

	public Label getLabelAb72jornada() {
		return labelAb72jornada;
	}

	public Label getLblab20codigo() {
		return lblab20codigo;
	}

	public Label getLblab20nome() {
		return lblab20nome;
	}

	public Label getLblab25nome() {
		return lblab25nome;
	}

	public Label getLblab70descr() {
		return lblab70descr;
	}

	public Label getLblAb72coper() {
		return lblAb72coper;
	}

	public Label getLblAb72cpadrao() {
		return lblAb72cpadrao;
	}

	public TextFieldNavegacao getNvgAb72bem() {
		return nvgAb72bem;
	}

	public TextFieldNavegacao getNvgAb72jornada() {
		return nvgAb72jornada;
	}

	public Panel getPnlControleAb72bem() {
		return pnlControleAb72bem;
	}

	public Panel getPnlControleAb72jornada() {
		return pnlControleAb72jornada;
	}

	public TextFieldDecimal getTxtAb72coper() {
		return txtAb72coper;
	}

	public TextFieldDecimal getTxtAb72cpadrao() {
		return txtAb72cpadrao;
	}

	public TextFieldData getTxtAb72dtcoper() {
		return txtAb72dtcoper;
	}

	public TextFieldData getTxtAb72dtcpadrao() {
		return txtAb72dtcpadrao;
	}

	public Label getLblCentroCusto() {
		return lblCentroCusto;
	}

	public Panel getPnlRecAlter() {
		return pnlRecAlter;
	}

	public ScrollPane getScrAb721() {
		return scrAb721;
	}

	public Spread getSprAb721s() {
		return sprAb721s;
	}
}
