/*
 * Edits the Eb09 rows that belong to one Ab21 account as a single screen: a header field picks the
 * account and a spread grid holds one row per Ab20 cost center, with its classification chosen
 * from a legend combo. exibirObjeto loads every Eb09 of the account into the grid and keeps each
 * entity in the hidden "Instancia" column. Removing a row only queues its id in idsDeletar.
 * executaSalvar first deletes the queued ids, then saves each row, reusing the stored entity or
 * creating a new one. In insert mode, leaving the account field looks for an existing record for
 * that account and loads it instead.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb09DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb09;

/**
 * Descrição: Tela de cadastro de <code>Eb09</code> (Classificação das Contas
 * por Centro de Custo).
 */
public class SGC0102 extends TelaCadastro {

	private TextFieldNavegacao nvgAb21codigo;
	private Label lblAb21nome;
	private Panel pnlClassificacaoCentroCusto;
	private ScrollPane scrClassificacaoCentroCusto;
	private Spread sprClassificacaoCentroCusto;
	private Label label1;
	private ControleDeNavegacao controleNvgAb20;
	private ControleDeNavegacao controleNvgAb21;

	/**
	 * Ids of persisted rows removed from the grid, waiting for deletion on save. Null means
	 * nothing is pending; exibirObjeto and executaSalvar reset it to null, and operarTela starts
	 * it as an empty set in "a" mode.
	 */
	private Set<Long> idsDeletar;
	private Eb09DAO eb09Dao;
	private Aa131DAO aa131dao;
	
	public SGC0102(Frame frame) {
		// The first array pairs each listed property with its caption, and the second lists the
		// search fields with a third "C" field. The join text links eb09cta to ab21id and eb09cc
		// to ab20id, each restricted by the company clause from RootDAO.getWhereEmpresa.
		super(frame, new Eb09(), new String[] {
				"ab21codigo;Conta Contábil",
				"ab21nome;Descrição da Conta Contábil",
				"ab20codigo;Centro de Custo",
				"ab20nome;Descrição do Centro de Custo",
				"eb09clas;Classificação do custo"},
				new String[] { 
				"ab21codigo;Conta Contábil;C",
				"ab20codigo;Centro de Custo;C"},
				"INNER JOIN Ab21 ON eb09cta = ab21id " + RootDAO.getWhereEmpresa("AND", Ab21.class, 0L) 
				+" INNER JOIN Ab20 ON eb09cc = ab20id " + RootDAO.getWhereEmpresa("AND", Ab20.class, 0L));

		setTitle("SGC0102 - Classificação das Contas por Centro de Custo");
		
		initComponents();
	}
	
	protected void initComponents() {
		
		nvgAb21codigo = new TextFieldNavegacao();
		lblAb21nome = new Label();
		pnlClassificacaoCentroCusto = new Panel();
		scrClassificacaoCentroCusto = new ScrollPane();
		sprClassificacaoCentroCusto = new Spread();
		label1 = new Label();
		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		//---- nvgAb21codigo ----
		nvgAb21codigo.setMaxLength(11);
		// Leaving the account field runs the duplicate check in nvgAb21codigoFocusLost, which only
		// acts in insert mode.
		nvgAb21codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb21codigoFocusLost(e);
			}
		});
		contentPane.add(nvgAb21codigo);
		nvgAb21codigo.setBounds(7, 19, 107, nvgAb21codigo.getPreferredSize().height);
		
		//---- lblAb21nome ----
		lblAb21nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb21nome);
		lblAb21nome.setBounds(116, 19, 449, 20);
		
		//======== pnlClassificacaoCentroCusto ========
		pnlClassificacaoCentroCusto.setBorder(new TitledBorder("Classificação dos Centros de Custo"));
		pnlClassificacaoCentroCusto.setLayout(null);
		
		//======== scrClassificacaoCentroCusto ========
		scrClassificacaoCentroCusto.setViewportView(sprClassificacaoCentroCusto);
		pnlClassificacaoCentroCusto.add(scrClassificacaoCentroCusto);
		scrClassificacaoCentroCusto.setBounds(9, 19, 544, 337);
		
		// compute preferred size
		Dimension preferredSize = new Dimension();
		// With a null layout the panel has no computed size, so its preferred size is the farthest
		// right and bottom edge of its children plus the right and bottom insets; the scroll pane
		// at (9,19) sized 544x337 gives 553x356 before insets.
		for(int i = 0; i < pnlClassificacaoCentroCusto.getComponentCount(); i++) {
			Rectangle bounds = pnlClassificacaoCentroCusto.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlClassificacaoCentroCusto.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlClassificacaoCentroCusto.setMinimumSize(preferredSize);
		pnlClassificacaoCentroCusto.setPreferredSize(preferredSize);
		contentPane.add(pnlClassificacaoCentroCusto);
		pnlClassificacaoCentroCusto.setBounds(5, 43, 562, 363);
		
		//---- label1 ----
		label1.setText("Conta Contábil");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 4), label1.getPreferredSize()));
		
		// compute preferred size
		preferredSize = new Dimension();
		// Same sizing for the content pane: lblAb21nome reaches x 116+449=565, the panel reaches
		// 5+562=567 and 43+363=406, so before insets the size is 567x406, which pack() then uses.
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		sprClassificacaoCentroCusto.adicionaColuna(new ColunaNavegacao(new TextFieldString())
		.setNome("Centro de Custo")
		.setLarguraTexto(11));

		// Columns are looked up by these names in getValueAt, setValueAt, getValor* and the Ab20
		// navigation control, so a renamed column must be renamed everywhere. The combo column
		// starts with no items and windowLoad fills it.
		sprClassificacaoCentroCusto.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false));
		sprClassificacaoCentroCusto.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Fixo/Variável").setLarguraTexto(10));
		// Holds the Eb09 entity of a row loaded from the database; rows added by the user leave it
		// null, which executaSalvar reads as a new record.
		sprClassificacaoCentroCusto.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Runs after all columns are added, so the grid is configured with the full column set.
		sprClassificacaoCentroCusto.configuraSpread();
		
		// A row with a stored entity has its id queued for deletion, and the set is created lazily
		// if exibirObjeto left it null. New rows have nothing in the database and are just
		// dropped. Returning true lets the removal go ahead, and a repeated id collapses in the
		// set.
		sprClassificacaoCentroCusto.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent evt) {
				int row = evt.getRow();
				Eb09 eb09 = (Eb09) sprClassificacaoCentroCusto.getValueAt(row, "Instancia");
				if (eb09 != null) {
					if (idsDeletar == null) {
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(eb09.getEb09id());
				}
				return true;
			}
		});
		
		eb09Dao = RootDAO.factory.getEb09DAO();
		aa131dao = RootDAO.factory.getAa131DAO();
		
		// Typing an account code fills the name label through Ab21. In the grid, the "Centro de
		// Custo" and "Nome" columns are bound to ab20codigo and ab20nome, and executaSalvar gets
		// each row's Ab20 through getObjetoInSpread.
		controleNvgAb21 = new ControleDeNavegacao(Ab21.class);
		controleNvgAb21.adicionaComponente(nvgAb21codigo, "ab21codigo");
		controleNvgAb21.adicionaComponente(lblAb21nome, "ab21nome");

		controleNvgAb20 = new ControleDeNavegacao(Ab20.class);
		controleNvgAb20.adicionaComponente(sprClassificacaoCentroCusto,"ab20codigo", "Centro de Custo", true);
		controleNvgAb20.adicionaComponente(sprClassificacaoCentroCusto,"ab20nome", "Nome");

		// Both Ab20 and Ab21 are declared required entities, and focus starts on the account field
		// before moving to the grid.
		super.getMenu().setMenuBuscaEnabled(false);
		super.setComponenteFocoDefault(nvgAb21codigo);
		super.setExibeControleThread(true);
		super.setEntidadesObrigatorias(Ab20.class, Ab21.class);
		super.setFocusOrder(nvgAb21codigo, sprClassificacaoCentroCusto);
		
	}

	protected void windowLoad() {
		// The classification combo gets its items from the legend entries named "eb09clas".
		ColunaComboBox colFiVar = (ColunaComboBox) sprClassificacaoCentroCusto.getColuna("Fixo/Variável");
		colFiVar.addItens(
			aa131dao.findLegendaByNome("eb09clas"));
	}

	protected void operarTela() {
		// In "a" mode the account is locked because every row belongs to it. A fresh deletion set
		// is started, and editing begins at the first cell.
		if (super.getOperacao().equals("a")) {
			idsDeletar = new HashSet<Long>();
			nvgAb21codigo.setEnabled(false);
			sprClassificacaoCentroCusto.requestFocus();
			sprClassificacaoCentroCusto.editarCelula(0, 0);
		}
	}
	
	/**
	 * The given record only supplies the account and the level. Pending deletions are dropped
	 * because the grid is rebuilt from findByContaContabil, one row per Eb09 of that account, with
	 * the entity kept in "Instancia".
	 */
	protected void exibirObjeto(EntidadeMultitec objeto) {
		idsDeletar = null;
		Eb09 eb09 = (Eb09)objeto;
		controleNvgAb21.setObjetoIdTextFieldNavegacao(eb09.getAb21().getAb21id());
		sprClassificacaoCentroCusto.apagarSpread();
		List lista = eb09Dao.findByContaContabil(eb09.getAb21().getAb21id());
		int row = 0;
		for(Iterator it = lista.iterator(); it.hasNext();) {
			Eb09 item = (Eb09)it.next();
			sprClassificacaoCentroCusto.addRow();
			sprClassificacaoCentroCusto.setValueAt(item.getAb20().getAb20codigo(), row, "Centro de Custo");
			sprClassificacaoCentroCusto.setValueAt(item.getAb20().getAb20nome(), row, "Nome");
			sprClassificacaoCentroCusto.setValueAt(item.getEb09clas(), row, "Fixo/Variável");
			sprClassificacaoCentroCusto.setValueAt(item, row, "Instancia");
			row++;
		}
		txtNivel.setValor(eb09.getEb09nv());
	}

	/**
	 * The account must exist, its code must be exactly 11 characters, matching setMaxLength(11),
	 * and ab21icc must not be 0. Each row needs a 7-character cost center code that no earlier row
	 * uses. For example, the same code in rows 0 and 2 fails at row 2. An empty grid passes.
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

		Set centrosInformados = new HashSet();
		Ab21 ab21 = (Ab21)controleNvgAb21.getObjeto();
		if (ab21 == null) {
			nvgAb21codigo.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar uma Conta Contábil.");
		}
		if (nvgAb21codigo.getValorString().length() != 11) {
			nvgAb21codigo.requestFocus();
			throw new ValidacaoCadastroException("Só é permitido lançamento em conta de grau 6.");
		}
		if (ab21.getAb21icc().intValue() == 0) {
			nvgAb21codigo.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar Conta Contábil integrada a centros de custo.");
		}
		
		for(int i = 0; i < sprClassificacaoCentroCusto.getRowCount(); i++) {
			String centroCusto = sprClassificacaoCentroCusto.getValorString(i, "Centro de Custo");
			if (centroCusto == null || centroCusto.length() != 7) {
				throw new ValidacaoSpreadException("Necessário informar centro de custo com grau 3.",
					sprClassificacaoCentroCusto, i, "Centro de Custo");
			}
			if (centrosInformados.size() > 0 && centrosInformados.contains(centroCusto)) {
				throw new ValidacaoSpreadException("Já existe o Centro de Custo " + centroCusto + " informado.",
					sprClassificacaoCentroCusto, i, "Centro de Custo");
			}
			centrosInformados.add(centroCusto);
		}
		
	}
	
	/**
	 * Queued deletions run before any row is saved. Cancellation is checked before each row, so a
	 * cancel part way through leaves the deletions and earlier rows already issued. The last saved
	 * row is returned, or null if the grid is empty.
	 */
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		if (idsDeletar != null && idsDeletar.size() > 0) {
			for(Iterator it = idsDeletar.iterator(); it.hasNext();) {
				eb09Dao.delete((Long)it.next());
			}
			idsDeletar = null;
		}
		
		Eb09 item = null;
		for(int i = 0; i < sprClassificacaoCentroCusto.getRowCount(); i++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			super.setMensagem("Salvando centro de custo " + sprClassificacaoCentroCusto.getValorString(i, "Centro de Custo"));
			item = (Eb09)sprClassificacaoCentroCusto.getValueAt(i, "Instancia");
			if (item == null) {
				item = new Eb09();
			}
			// Every row is written against the header account and the Ab20 resolved for that row,
			// so the stored instance's old links are overwritten.
			item.setAb21((Ab21)controleNvgAb21.getObjeto());
			item.setAb20((Ab20)controleNvgAb20.getObjetoInSpread(i));
			item.setEb09clas(sprClassificacaoCentroCusto.getValorInteger(i, "Fixo/Variável"));
			// The company link is resolved from the system variables, using the entity's
			// centralizing company name.
			item.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(item.getNomeEmpCentralizadora()));
			item.setEb09du(super.getDataUsrUltimaAlteracao());
			item.setEb09nv(txtNivel.getValorInteger());
			eb09Dao.saveOrUpdate(item);
			super.setRegistro(item);
		}

		return item;
		
	}

	/**
	 * Deletion is keyed by the account's id through deleteContaContabil, not by any single grid
	 * row.
	 */
	protected void executaExcluir() throws Exception {
		eb09Dao.deleteContaContabil(controleNvgAb21.getObjeto().getValorId());
	}
	
	/**
	 * Only runs in insert mode "i". It makes sure the grid has a first row to edit. If
	 * findUniqueContaContabil finds a record for the chosen account, it warns, sets that record
	 * and calls executaAtualizar. Any failure is reported through TelaErro instead of being
	 * thrown.
	 */
	private void nvgAb21codigoFocusLost(FocusEvent e) {
		try {
			if (!super.getOperacao().equals("i")) {
				return;
			}
			if (sprClassificacaoCentroCusto.getRowCount() == 0) {
				sprClassificacaoCentroCusto.addRow();
				sprClassificacaoCentroCusto.editarCelula(0, 0);
			}
			Ab21 ab21 = (Ab21)controleNvgAb21.getObjeto();
			if (ab21 != null) {
				Eb09 eb09 = eb09Dao.findUniqueContaContabil(ab21.getValorId());
				if (eb09 != null) {
					Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
					super.setRegistro(eb09);
					super.executaAtualizar();
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao localizar registro único.");
		}
	}

	public Label getLblAb21nome() {
		return this.lblAb21nome;
	}

	public TextFieldNavegacao getNvgAb21codigo() {
		return this.nvgAb21codigo;
	}

	public Panel getPnlClassificacaoCentroCusto() {
		return this.pnlClassificacaoCentroCusto;
	}

	public ScrollPane getScrClassificacaoCentroCusto() {
		return this.scrClassificacaoCentroCusto;
	}

	public Spread getSprClassificacaoCentroCusto() {
		return this.sprClassificacaoCentroCusto;
	}

}
