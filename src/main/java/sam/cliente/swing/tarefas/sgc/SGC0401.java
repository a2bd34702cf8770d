/*
 * Edits one Eb05 record: a name plus an ordered list of Eb051 items, each with a description and a
 * linked Ab24. initComponents builds the name field and a four-column Spread, and binds the Ab24
 * lookup to two of its columns through controleEb051lcp. exibirObjeto loads a record into the
 * form, validarRegistro rejects rows with no Ab24, and comporObjeto writes the form back,
 * rebuilding every item from the grid rows in display order. executaImprimir opens the SGC0401L1
 * listing dialog with this screen as its parent.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb051DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab24;
import sam.vo.sgc.Eb05;
import sam.vo.sgc.Eb051;

public class SGC0401 extends TelaCadastro {
	private Label lblEb05nome;
	private TextFieldString txtEb05nome;
	private ScrollPane scrEb051s;
	private Spread sprEb051s;

	private ControleDeNavegacao controleEb051lcp;
	private Eb051DAO eb051Dao;

	public SGC0401(Frame parent) {
		super(parent, new Eb05());
		super.setTitle("SGC0401 - Planilha Geradora de Lançamentos");
		initComponents();
	}

	protected void initComponents() {
		this.lblEb05nome = new Label();
		this.txtEb05nome = new TextFieldString();
		this.scrEb051s = new ScrollPane();
		this.sprEb051s = new Spread();

		Container contentPane = super.getContentPane();

		// With a null layout each component is placed only by its setBounds call, and the size
		// loop below reads those bounds.
		contentPane.setLayout(null);

		this.lblEb05nome.setText("Nome");
		contentPane.add(this.lblEb05nome);
		this.lblEb05nome.setBounds(new Rectangle(new Point(5, 4), this.lblEb05nome.getPreferredSize()));

		this.txtEb05nome.setMaxLength(20);
		contentPane.add(this.txtEb05nome);
		this.txtEb05nome.setBounds(5, 19, 148, this.txtEb05nome.getPreferredSize().height);

		this.scrEb051s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
		this.scrEb051s.setViewportView(this.sprEb051s);
		contentPane.add(this.scrEb051s);
		this.scrEb051s.setBounds(5, 49, 750, 484);

		// The preferred size is the farthest bottom-right corner of any child plus the right and
		// bottom insets; the scroll pane wins here, ending at 5+750=755 wide and 49+484=533 high.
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

		// pack sizes the window from the preferred size just set, so it must follow the loop.
		pack();
		setLocationRelativeTo(super.getOwner());

		this.eb051Dao = RootDAO.factory.getEb051DAO();

		this.txtNivel.setVisible(true);

		getTxtEb05nome().setPattern('U');
		// The column names given here are the keys later passed to setValueAt, getValorString and
		// getValueAt, so renaming a column breaks those lookups.
		this.sprEb051s.adicionaColuna(new ColunaString(35).setNome("Descrição").setLarguraTexto(40));

		this.sprEb051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("L. Padrão").setLarguraTexto(6));
		this.sprEb051s.adicionaColuna(new ColunaString(50).setNome("Descrição do L. Padrão").setLarguraTexto(55).setEditavel(false));
		this.sprEb051s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprEb051s.configuraSpread();

		this.controleEb051lcp = new ControleDeNavegacao(Ab24.class);
		// The lookup writes ab24codigo into "L. Padrão" and ab24descr into the non-editable
		// description column, so a row's Ab24 is read back from this control rather than from the
		// cells.
		this.controleEb051lcp.adicionaComponente(this.sprEb051s, "ab24codigo", "L. Padrão", true);
		this.controleEb051lcp.adicionaComponente(this.sprEb051s, "ab24descr", "Descrição do L. Padrão");
		this.getMenu().setMenuImprimirEnabled(true);
		this.setExibeControleThread(true);
		this.setComponenteFocoDefault(this.txtEb05nome);
		super.setFocusOrder(this.txtEb05nome, this.sprEb051s);
	}

	protected void exibirObjeto(EntidadeMultitec clienteServerInterface) {
		Eb05 eb05 = (Eb05) clienteServerInterface;
		this.txtEb05nome.setValor(eb05.getEb05nome());
		// Rows from a previously shown record are cleared so the row index below can start at 0.
		this.sprEb051s.apagarSpread();

		// The TreeSet orders items by eb051ordem, then by id, so rows show in saved order and two
		// items with the same ordem are both kept; a null item or null ordem throws here rather
		// than reaching the skip below.
		TreeSet<Eb051> listaItens = new TreeSet<>(
				new Comparator<Eb051>() {
					@Override
					public int compare(Eb051 o1, Eb051 o2) {
						int c = o1.getEb051ordem().compareTo(o2.getEb051ordem());
						return c != 0 ? c : o1.getEb051id().compareTo(o2.getEb051id());
					}
				} 
		);
		listaItens.addAll(eb05.getEb051s());
		
		// i counts rows actually added, not set entries, so row indices stay contiguous when a
		// null item is skipped.
		int i = 0;
		for (Eb051 item : listaItens) {
			if (item == null) continue;
			
			this.sprEb051s.addRow();
			this.sprEb051s.setValueAt(item.getEb051descricao(), i, "Descrição");
			// An item without an Ab24 passes a null id and leaves the lookup empty, which
			// validarRegistro then rejects.
			this.controleEb051lcp.setObjetoIdSpread(item.getAb24() == null ? null : item.getAb24().getAb24id(), i);
			// The loaded Eb051 is kept in the "Instancia" column so comporObjeto can carry over
			// its eb051valor; rows typed in by hand have nothing there.
			this.sprEb051s.setValueAt(item, i, "Instancia");
			i++;

		}

		this.txtNivel.setValor(eb05.getEb05nv());
	}

	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Stops at the first row whose lookup has no Ab24 and points the error at that row's "L.
		// Padrão" cell; an empty grid passes.
		for (int i = 0; i < this.sprEb051s.getRowCount(); i++) {
			Ab24 ab24 = (Ab24) this.controleEb051lcp.getObjetoInSpread(i);

			if (ab24 == null) {
				throw new ValidacaoSpreadException("Necessário informar um lançamento contábil padrão.", this.sprEb051s, i, "L. Padrão");
			}
		}
	}

	protected void comporObjeto(EntidadeMultitec eM) throws ThreadCanceladaException {
		Eb05 eb05 = (Eb05) eM;
		eb05.setEb05nome(this.txtEb05nome.getValorString());

		eb05.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(eb05.getNomeEmpCentralizadora()));
		eb05.setEb05du(super.getDataUsrUltimaAlteracao());
		eb05.setEb05nv(this.txtNivel.getValorInteger());
		// Every save replaces all items: the collection is emptied in memory and the stored items
		// for eb05id are deleted before the rows are re-added.
		if (eb05.getEb051s() != null) {
			eb05.getEb051s().removeAll(eb05.getEb051s());
			this.eb051Dao.deleteItensPlanilha(eb05.getEb05id());
		}
		for (int i = 0; i < this.sprEb051s.getRowCount(); i++) {
			// Cancellation is checked before each row and ends the loop by throwing.
			if (super.isCancelado())
				throw new ThreadCanceladaException();

			Eb051 eb051 = new Eb051();

			// ordem is the 1-based row position, so the third row gets 3; exibirObjeto sorts on it
			// to restore this order.
			eb051.setEb051ordem(i + 1);
			setMensagem("Gravando Planilha Geradora de Lançamentos " + this.sprEb051s.getValorString(i, "Descrição") + " linha: " + i);

			eb051.setEb051descricao(this.sprEb051s.getValorString(i, "Descrição"));

			Eb051 eb051Exibicao = (Eb051) this.sprEb051s.getValueAt(i, "Instancia");
			// The grid has no value column, so a row keeps the value of the item it was loaded
			// from, or gets zero when it has none.
			if (eb051Exibicao == null)
				eb051.setEb051valor(new Decimal(0.0D));
			else {
				eb051.setEb051valor(eb051Exibicao.getEb051valor());
			}
			eb051.setAb24((Ab24) this.controleEb051lcp.getObjetoInSpread(i));
			eb05.addToEb051s(eb051);
		}
	}

	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String nome = this.txtEb05nome.getValorString() == null ? null : this.txtEb05nome.getValorString();

		// Uniqueness is tested against UPPER(eb05nome) with the typed name, narrowed by the
		// company clause RootDAO.getWhereEmpresa appends after "And".
		ParametrosWhere where = ParametrosWhere.createWhere("UPPER(eb05nome) = :nome " + RootDAO.getWhereEmpresa("And", Eb05.class, getIdClientServer()), "nome", nome);

		return where;
	}

	protected void executaImprimir() {
		new SGC0401L1(this).setVisible(true);
	}

	public Label getLblEb05nome() {
		return this.lblEb05nome;
	}

	public ScrollPane getScrEb051s() {
		return this.scrEb051s;
	}

	public TextFieldString getTxtEb05nome() {
		return this.txtEb05nome;
	}

	public Spread getSprEb051s() {
		return this.sprEb051s;
	}
}
