/*
 * A Swing registration screen for a Bd04 record: a movement code chosen through Ab59 navigation,
 * plus a grid of Bd041 items, each pointing to an Ab50 material (M) or product (P). initComponents
 * builds a fixed-position layout and wires the two navigation controls to the header field and the
 * grid columns. exibirObjeto fills the screen from a loaded record. validarRegistro checks the
 * header and then each row in order. comporObjeto writes the grid back onto the record, reusing
 * the Bd041 kept in the hidden instance column. Losing focus on the code field runs the unique-key
 * check built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.spc.Bd04;
import sam.vo.spc.Bd041;

@SuppressWarnings("serial")
public class SPC0102 extends TelaCadastro {

	// Declaração das Variáveis
	private Label labelBd04codmov;
	private TextFieldNavegacao nvgBd04codmov;
	private Label lblAb59descr;
	private ScrollPane scrBd041s;
	private Spread sprBd041s;
	private ControleDeNavegacao controleAb59;
	private ControleDeNavegacao controleAb50;
	
	/**
	 * Used by validarRegistro to reject group items and by comporObjeto to turn each row's MP and
	 * code back into an Ab50.
	 */
	private Ab50DAO ab50Dao;

	/** Creates new form SPC0102 */
	public SPC0102(Frame parent) {
		super(parent, new Bd04());
		setTitle("SPC0102 - Lctos SCE a Importar na Planilha de Custo");
		initComponents();
	}

	// Inicializa todos os componentes da tela
	protected void initComponents() {
		labelBd04codmov = new Label();
		nvgBd04codmov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		scrBd041s = new ScrollPane();
		sprBd041s = new Spread();

		getContentPane().setLayout(null);

		labelBd04codmov.setText("Código de Movimentação");
		getContentPane().add(labelBd04codmov);
		labelBd04codmov.setBounds(4, 14, 126, 14);

		nvgBd04codmov.setMaxLength(2);
		// Every focus loss re-runs the unique-key check, so a code already registered for this
		// company is caught before saving.
		nvgBd04codmov.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				nvgBd04codmovFocusLost(evt);
			}
		});
		getContentPane().add(nvgBd04codmov);
		nvgBd04codmov.setBounds(133, 8, 46, 20);

		lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblAb59descr);
		lblAb59descr.setBounds(181, 8, 397, 20);

		scrBd041s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
		scrBd041s.setViewportView(sprBd041s);

		getContentPane().add(scrBd041s);
		scrBd041s.setBounds(3, 33, 577, 442);

		// With a null layout there is no computed preferred size, so it is the furthest right and
		// bottom edge of any child plus the right and bottom insets. For example, the scroll pane
		// reaches 3 + 577 = 580 wide and 33 + 442 = 475 high, which exceeds the description
		// label's 181 + 397 = 578.
		Dimension size = new Dimension();
		for (int i = 0; i < getContentPane().getComponentCount(); i++) {
			Rectangle rect = (getContentPane().getComponent(i)).getBounds();
			size.width = Math.max((int) rect.getX() + (int) rect.getWidth(), size.width);
			size.height = Math.max((int) rect.getY() + (int) rect.getHeight(), size.height);
		}
		Insets insets = this.getContentPane().getInsets();
		size.width += insets.right;
		size.height += insets.bottom;

		getContentPane().setMinimumSize(size);
		getContentPane().setPreferredSize(size);
		pack();
		setLocationRelativeTo(getOwner());

		this.ab50Dao = RootDAO.factory.getAb50DAO();
		this.controleAb59 = new ControleDeNavegacao(Ab59.class);
		// Binds the typed code to ab59codigo and shows the matching ab59descr in the bevelled
		// label, so controleAb59.getObjeto() holds the chosen Ab59 or null.
		this.controleAb59.adicionaComponente(nvgBd04codmov, "ab59codigo");
		this.controleAb59.adicionaComponente(lblAb59descr, "ab59descr");
		ColunaComboBox celulaCmbM = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);
		((ComboBox) celulaCmbM.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					sprBd041s.setValueAt(null, sprBd041s.getSelectedRow(), "Código");
					sprBd041s.setValueAt("".trim(), sprBd041s.getSelectedRow(), "Descrição");
					sprBd041s.setValueAt("".trim(), sprBd041s.getSelectedRow(), "Unid");
				}
			}
		});
		this.sprBd041s.adicionaColuna(celulaCmbM.setNome("MP").setLarguraTexto(6));
		this.sprBd041s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		this.sprBd041s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		this.sprBd041s.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));
		// Hidden column holding the row's Bd041 entity, so saving updates existing items instead
		// of always creating new ones.
		this.sprBd041s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprBd041s.configuraSpread();

		// The base query joins Aa50 for the description and limits to the current company. The
		// per-row filter maps MP "M" to ab50mps 0 and anything else to 1.
		this.controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, super.getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer row) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SPC0102.this.getIdClientServer()), "mps", sprBd041s.getValorString(row, "MP").equals("M") ? 0 : 1);
			}
		};
		// A chosen Ab50 fills Código, Descrição (from Aa50) and Unid of the same row; the last two
		// columns are read-only, so they change only through this lookup or the MP reset.
		this.controleAb50.adicionaComponente(sprBd041s, "ab50codigo", "Código", true);
		this.controleAb50.adicionaComponente(sprBd041s, "aa50na", "Descrição");
		this.controleAb50.adicionaComponente(sprBd041s, "ab50umu", "Unid");

		// Ab59 is required, which matches the check that starts validarRegistro.
		super.setEntidadesObrigatorias(Ab59.class);
		super.setComponenteFocoDefault(nvgBd04codmov);
		super.setFocusOrder(nvgBd04codmov, sprBd041s);
		super.setExibeControleThread(true);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Bd04 bd04 = (Bd04) objeto;

		this.controleAb59.setObjetoIdTextFieldNavegacao(bd04.getAb59().getAb59id());

		// Items are shown ordered by ab50codigo, with items that have no Ab50 placed first. Being
		// a TreeSet, items that compare equal are kept only once: two without Ab50, or two with
		// the same code.
		Set<Bd041> itens = new TreeSet<Bd041>(new Comparator<Bd041>() {
			@Override
			public int compare(Bd041 b, Bd041 c) {
				if (b.getAb50() == null || c.getAb50() == null)
					return b.getAb50() == null ? (c.getAb50() == null ? 0 : -1) : 1;
				return b.getAb50().getAb50codigo().compareTo(c.getAb50().getAb50codigo());
			}
		});
		itens.addAll(bd04.getBd041s());

		// The grid is emptied before refilling. linha counts only rows actually added, because
		// null items are skipped.
		this.sprBd041s.apagarSpread();
		int linha = 0;
		for (Bd041 item : itens) {
			if (item == null)
				continue;
			this.sprBd041s.addRow();
			// An item without Ab50 is shown as M, and the else branch below clears its other cells.
			this.sprBd041s.setValueAt(item.getAb50() == null || item.getAb50().getAb50mps().equals(0) ? "M" : "P", linha, "MP");
			Ab50 ab50 = item.getAb50();
			if (ab50 != null) {
				this.sprBd041s.setValueAt(ab50.getAb50codigo(), linha, "Código");
				this.sprBd041s.setValueAt(ab50.getAa50().getAa50na(), linha, "Descrição");
				this.sprBd041s.setValueAt(ab50.getAb50umu(), linha, "Unid");
			} else {
				this.sprBd041s.setValueAt(null, linha, "Código");
				this.sprBd041s.setValueAt("".trim(), linha, "Descrição");
				this.sprBd041s.setValueAt("".trim(), linha, "Unid");
			}
			this.sprBd041s.setValueAt(item, linha, "instancia");
			linha++;
		}
		
		this.txtNivel.setValor(bd04.getBd04nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {		
		// Checks stop at the first failure. Each failure moves focus to the offending field or
		// cell before throwing.
		if (controleAb59.getObjeto() == null) {
			nvgBd04codmov.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o código de movimentação.");
		}
		
		Set<String> codigosMP = new HashSet<String>();
		for (int i = 0; i < this.sprBd041s.getRowCount(); i++) {
			// Same mapping as the lookup: "P" gives 1 and anything else gives 0.
			int mps = this.sprBd041s.getValorString(i, "MP").equals("P") ?  1 : 0;
			String item = this.sprBd041s.getValorString(i, "Código");			
			if (item == null) {
				this.sprBd041s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("Necessário informar o Item", this.sprBd041s, i, "Código");
			}
			// A nonzero result for this kind and code marks a group entry, which cannot be used as
			// an item.
			if (ab50Dao.findGrupoByMpsAndCodigo(mps, item).intValue() != 0) {
				this.sprBd041s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("Item não pode ser grupo.", this.sprBd041s, i, "Código");
			}
			// The set holds codes without their kind, so "A1" as M in one row and "A1" as P in a
			// later row also counts as repeated. The message then names the later row's kind, here
			// Produto.
			if (codigosMP.size() > 0 && codigosMP.contains(item)) {
				this.sprBd041s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException((mps == 0 ? "O Material " : "O Produto ") + item + " foi informado mais que uma vez.", this.sprBd041s, i, "Código");				
			}
			codigosMP.add(item);							
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Bd04 bd04 = (Bd04) objeto;
		bd04.setAb59((Ab59) this.controleAb59.getObjeto());

		// The list is rebuilt from the grid, so items whose rows were deleted are no longer on the
		// record. Kept rows reuse their Bd041 from the instance column.
		if(bd04.getBd041s() != null)
			bd04.getBd041s().clear();
		for (int i = 0; i < this.sprBd041s.getRowCount(); i++) {
			// Cancellation is checked once per row, so a long save can stop between items.
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			Bd041 item = (Bd041) this.sprBd041s.getValueAt(i, "Instancia");
			if (item == null)
				item = new Bd041();	
			super.setMensagem("Salvando item " + this.sprBd041s.getValorString(i, "Código"));
			// An empty code stores a null Ab50; otherwise the Ab50 is reloaded by kind and code.
			item.setAb50(this.sprBd041s.getValorString(i, "Código") == null ? null : ab50Dao.findByMpsAndCodigo(this.sprBd041s.getValorString(i, "MP").equals("P") ? 1 : 0, this.sprBd041s.getValorString(i, "Código")));
			bd04.addToBd041s(item);
		}
		// The centralizing company, last-change user data and level are set after the items, on
		// every save.
		bd04.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(bd04.getNomeEmpCentralizadora()));
		bd04.setBd04du(super.getDataUsrUltimaAlteracao());
		bd04.setBd04nv(this.txtNivel.getValorInteger());
	}

	private void nvgBd04codmovFocusLost(FocusEvent evt) {
		validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// With no Ab59 chosen, the id parameter is null.
		Long ab59id = this.controleAb59.getObjeto() != null ? this.controleAb59.getObjeto().getValorId() : null;
		return ParametrosWhere.createWhere("bd04codmov = :id " + RootDAO.getWhereEmpresa("AND", Bd04.class, super.getIdClientServer()), new String[] {"id"}, new Object[] {ab59id});
	}

	public Label getLabelBd04codmov() {
		return labelBd04codmov;
	}

	public TextFieldNavegacao getNvgBd04codmov() {
		return nvgBd04codmov;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public ScrollPane getScrBd041s() {
		return scrBd041s;
	}

	public Spread getSprBd041s() {
		return sprBd041s;
	}
}
