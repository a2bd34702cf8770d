/*
 * Swing registration screen that edits every Dc06 parameter row in one spreadsheet grid, pairing a
 * value field of a document type with a history text and a demonstrative code. windowLoad resolves
 * that document type from the general parameters, fills the field combo with the fields flagged on
 * it, and closes the screen when either is missing. exibirObjeto loads the rows into the grid and
 * validarRegistro rejects a field chosen twice. executaSalvar deletes the rows removed from the
 * grid and then saves each remaining row. Two maps from Ab01BO convert between stored field
 * numbers and the names shown in the combo.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc06DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.scc.Dc06;

public class SCC0103 extends TelaCadastro {

	private Label label1;
	private TextFieldNavegacao nvgAb15;
	private Label lblAb15nome;
	private ScrollPane scrDc06s;
	private Spread sprDc06s;

	/** BOs **/
	private Ab01BO ab01bo;

	/** DAOs **/
	private Aa131DAO aa131dao;
	private Ab01DAO ab01dao;
	private Ab15DAO ab15dao;
	private Dc06DAO dc06dao;

	private ControleDeNavegacao controleAb15;

	/**
	 * Ids of already saved rows that were removed from the grid. The set is created in operarTela
	 * when the operation is "a", and executaSalvar deletes each id.
	 */
	private Set<Long> idsParaDeletar;
	/**
	 * Maps a field number to its display name. mapCpoByNome is the reverse, used to turn the combo
	 * text back into the stored number.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;
	/**
	 * Document type resolved in windowLoad. Its flags decide which fields the combo offers.
	 */
	private Ab15 ab15;

	public SCC0103(Frame owner) {
		super(owner, new Dc06());

		this.setTitle("SCC0103 - Parâmetros para Lançamentos");
		initComponents();
		this.setBounds(100, 100, 1024, 768);
	}

	protected void initComponents() {
		label1 = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15nome = new Label();
		scrDc06s = new ScrollPane();
		sprDc06s = new Spread();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every child is placed by setBounds, so the preferred size has to be
		// computed by hand below.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Documento");
		contentPane.add(label1);
		label1.setBounds(7, 10, 54, 14);

		//---- nvgAb15 ----
		nvgAb15.setMaxLength(5);
		contentPane.add(nvgAb15);
		nvgAb15.setBounds(66, 4, 67, 20);

		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(135, 4, 220, 20);

		//======== scrDc06s ========
		{
			scrDc06s.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP));

			//---- sprDc06s ----
			sprDc06s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrDc06s.setViewportView(sprDc06s);
		}
		contentPane.add(scrDc06s);
		scrDc06s.setBounds(3, 29, 1009, 606);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. The scroll pane gives 3 + 1009 = 1012 wide and 29 + 606 = 635 high.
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
		pack();
		this.setLocationRelativeTo(this.getOwner());

		this.aa131dao = RootDAO.factory.getAa131DAO();
		this.ab01dao = RootDAO.factory.getAb01DAO();
		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.ab15dao = RootDAO.factory.getAb15DAO();
		this.dc06dao = RootDAO.factory.getDc06DAO();

		// Both components are bound to the Ab15 navigation control, so setting its id in
		// operarTela fills the code and the name together.
		this.controleAb15 = new ControleDeNavegacao(Ab15.class);
		this.controleAb15.adicionaComponente(this.nvgAb15, "ab15codigo");
		this.controleAb15.adicionaComponente(this.lblAb15nome, "ab15nome");

		this.sprDc06s.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent e) {
				int linha = e.getRow();
				// Only rows with an Id were ever saved, so only they need a delete at save time.
				// Rows added in this session are simply dropped.
				if (sprDc06s.getValorLong(linha, "Id") != null) {
					idsParaDeletar.add(sprDc06s.getValorLong(linha, "Id"));
				}
				return true;
			}
		});

		// These column names are the keys passed to every getValueAt and setValueAt below, so
		// renaming a column breaks those lookups. The hidden Id and the Instancia column carry the
		// stored entity for each row.
		this.sprDc06s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(22));
		this.sprDc06s.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(103));
		this.sprDc06s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Demonstrativo").setLarguraTexto(15));
		this.sprDc06s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		this.sprDc06s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprDc06s.configuraSpread();

		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);

		this.txtNivel.setVisible(false);
		super.setComponenteFocoDefault(this.sprDc06s);
		super.setFocusOrder(this.sprDc06s);
		super.setExibeControleThread(true);
	}

	protected void windowLoad() {
		((ColunaComboBox)sprDc06s.getColuna("Demonstrativo")).addItens(this.aa131dao.findLegendaByNome("dc06sdi"));

		// The document type code is read from the general parameter DOCCALCCOMIS of module SCC,
		// then looked up by its unique key.
		String tipoDocNome = this.ab01dao.findOneStringByCcp("DOCCALCCOMIS", "SCC");
		this.ab15 = this.ab15dao.findByUniqueKey(tipoDocNome);

		if (this.ab15 == null) {
			Mensagem.exibirMensagem("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.",
										TipoMensagem.INFORMATION);
			this.dispose();
			return;
		}
		
		setMensagem("Carregando nomes dos valores");
		
		this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
		this.mapCpoByNome = this.ab01bo.comporCposValoresByNome();

		int qtde = 0;
		int cpo = 0;
		// Field numbers 0 to 129 are tested, and each one flagged on the document type adds its
		// name to the combo. If only fields 3 and 7 are flagged, the combo gets two entries and
		// qtde ends at 2.
		while (cpo < 130) {
			if (this.verificaValorDocumento(cpo, this.ab15)) {
				((ColunaComboBox)this.sprDc06s.getColuna("Campo Valor")).addItem(this.mapNomeByCpo.get(cpo));
				qtde++;
			}
			cpo++;
		}

		// With no flagged field, no row could be filled in, so the screen closes.
		if (qtde == 0) {
			Mensagem.exibirMensagem("O tipo de documento " + this.ab15.getAb15codigo() + " não possui valores selecionados em seu cadastro (CGS0206).",
									TipoMensagem.WARNING);
			this.dispose();
			return;
		}
	}

	protected void operarTela() {
		// Outside operation "a" the edit menu is enabled. In "a" the deletion set starts empty, so
		// ids queued earlier are not deleted again.
		if (!getOperacao().equalsIgnoreCase("a")) {
			super.getMenu().habilitaAlterar(true);
		}
		else {
			this.idsParaDeletar = new HashSet<Long>();
		}
		// The navigation field only shows the document type and is disabled so it cannot be
		// changed here.
		this.controleAb15.setObjetoIdTextFieldNavegacao(this.ab15 == null ? null : this.ab15.getAb15id());
		this.nvgAb15.setHabilitado(false);
	}

	/**
	 * Método para exibir objeto.
	 *
	 * @param objeto entidade atual
	 */
	protected void exibirObjeto(EntidadeMultitec objeto) {
		// The grid is cleared and filled from findParametrosByEmpresa, not from the objeto
		// argument.
		this.sprDc06s.apagarSpread();

		List<Dc06> lsDc06s = this.dc06dao.findParametrosByEmpresa();
		if ((lsDc06s != null) && (lsDc06s.size() > 0)) {
			int qtdReg = 0;
			for (Dc06 dc06 : lsDc06s) {
				this.sprDc06s.addRow();
				// qtdReg is the index of the row that addRow just appended. The stored field
				// number is shown as its name.
				this.sprDc06s.setValueAt(this.mapNomeByCpo.get(dc06.getDc06campovlr()), qtdReg, "Campo Valor");
				this.sprDc06s.setValueAt(dc06.getDc06hist(), qtdReg, "Histórico");
				this.sprDc06s.setValueAt(dc06.getDc06sdi(), qtdReg, "Demonstrativo");
				this.sprDc06s.setValueAt(dc06.getDc06id(), qtdReg, "Id");
				this.sprDc06s.setValueAt(dc06, qtdReg, "Instancia");
				qtdReg++;
			}
		}
	}

	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

		Integer cpo = null;
		Set<Integer> cpos = new HashSet<Integer>();

		for (int linha = 0; linha < this.sprDc06s.getRowCount(); linha++) {
			// The combo text is converted back to a field number for comparison. If rows 0 and 2
			// hold the same field, the exception is raised at row 2 in the Campo Valor column.
			cpo = this.mapCpoByNome.get(this.sprDc06s.getValueAt(linha, "Campo Valor"));
			if ((cpos.size() > 0) && (cpos.contains(cpo))) {
				throw new ValidacaoSpreadException("O campo " + this.mapNomeByCpo.get(cpo) + " foi informado mais que uma vez.", this.sprDc06s, linha, "Campo Valor");
			}
			cpos.add(cpo);
		}

	}

	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

		// All deletions run before any row is saved.
		if ((this.idsParaDeletar != null) && (this.idsParaDeletar.size() > 0)) {
			for (Long id : this.idsParaDeletar) {
				this.dc06dao.delete(id);
			}
		}

		Dc06 dc06 = null;
		for (int i = 0; i < this.sprDc06s.getRowCount(); i++) {
			super.setMensagem("Salvando parâmetros " + this.sprDc06s.getValorString(i, "Campo Valor"));

			// Reusing the entity kept in Instancia makes saveOrUpdate update a loaded row. A row
			// added in the grid has none, so a new Dc06 is created.
			dc06 = (Dc06)this.sprDc06s.getValueAt(i, "Instancia");

			if (dc06 == null) {
				dc06 = new Dc06();
			}

			// The company is taken from getEmpresaCentralizadora, looked up by the entity's own
			// centralizing-company name.
			dc06.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(dc06.getNomeEmpCentralizadora()));
			dc06.setDc06campovlr(this.mapCpoByNome.get(this.sprDc06s.getValueAt(i, "Campo Valor")));
			dc06.setDc06hist(this.sprDc06s.getValorString(i, "Histórico"));
			dc06.setDc06sdi(this.sprDc06s.getValorInteger(i, "Demonstrativo"));
			this.dc06dao.saveOrUpdate(dc06);
		}

		// Returns the last row saved, or null when the grid is empty.
		return dc06;
	}

	/**
	 * True when the document type's flag for this field number equals 1. It is false when there is
	 * no document type.
	 */
	private boolean verificaValorDocumento(Integer nmrVlr, Ab15 ab15x) {
		if (ab15x == null) {
			return false;
		}

		return (ab15x.getValor(nmrVlr).intValue() == 1);
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public ScrollPane getScrDc06s() {
		return scrDc06s;
	}

	public Spread getSprDc06s() {
		return sprDc06s;
	}

}
