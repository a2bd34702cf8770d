/*
 * Edits an Ab86 record made of a code, a description and an ordered list of Ab93 events shown in
 * the sprEventos grid. exibirObjeto fills the fields and adds one grid row per Ab861 item in
 * ascending Ab861seq order. comporObjeto writes the fields back, deletes the stored Ab861 rows for
 * the record and rebuilds the items from the grid, so each row index becomes the new sequence.
 * windowLoad fills the Tipo and Unidade combo columns from legends read through aa131dao, and
 * leaving the code field runs the unique-key check built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab861DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab93;

public class CGS5011 extends TelaCadastro
  {	private Label label1;
	private TextFieldString txtAb86Codigo;
	private Label label2;
	private TextFieldString txtAb86Descricao;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprEventos;

	/**
	 * Ties grid rows to Ab93 entities: each registered field is shown in its named column, and a
	 * row's entity is set or read by row index.
	 */
	private ControleDeNavegacao controleAb93;

	private Aa131DAO aa131dao;
	/**
	 * Used only in comporObjeto, to delete the stored Ab861 rows before they are rebuilt.
	 */
	private Ab861DAO ab861dao;

	public CGS5011(final Frame icone)
	  {	super(icone, new Ab86());
		this.setTitle("CGS5011 - Roteiro de C\u00e1lculo");
		initComponents();
	  }

	private void initComponents()
	  {	label1          = new Label();
		txtAb86Codigo   = new TextFieldString();
		label2          = new Label();
		txtAb86Descricao= new TextFieldString();
		panel1          = new Panel();
		scrollPane1     = new ScrollPane();
		sprEventos      = new Spread();

		final Container C = getContentPane();
		C.setLayout(null);

		// ---- label1 ----
		label1.setText("C\u00f3digo");
		C.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 12), label1.getPreferredSize()));

		// ---- txtAb86Codigo ----
		txtAb86Codigo.setMaxLength(04);
		txtAb86Codigo.addFocusListener(new FocusAdapter()
		  {	@Override
			public void focusLost(final FocusEvent e)
			  {	txtAb86CodigoFocusLost(e);
			  }
		  });
		C.add(txtAb86Codigo);
		txtAb86Codigo.setBounds(41, 6, 35, 20);

		// ---- label2 ----
		label2.setText("Descri\u00e7\u00e3o");
		C.add(label2);
		label2.setBounds(new Rectangle(new Point(99, 12), label2.getPreferredSize()));

		// ---- txtAb86Descricao ----
		txtAb86Descricao.setMaxLength(30);
		C.add(txtAb86Descricao);
		txtAb86Descricao.setBounds(148, 6, 236, 20);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder("Eventos"));
		panel1.setLayout(null);

		// ---- sprEventos ----
		sprEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprEventos);
		panel1.add(scrollPane1);
		scrollPane1.setBounds(5, 15, 749, 462);

		{	final Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++)
			  {	final Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			  }
			final Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		  }
		C.add(panel1);
		panel1.setBounds(1, 32, 760, 482);

		{	final Dimension preferredSize = new Dimension();
			for(int i = 0; i < C.getComponentCount(); i++)
			  {	final Rectangle bounds = C.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			  }
			final Insets insets = C.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			C.setMinimumSize(preferredSize);
			C.setPreferredSize(preferredSize);
		  }
		pack();
		setLocationRelativeTo(getOwner());

		aa131dao = sam.dao.kernel.RootDAO.factory.getAa131DAO();
		ab861dao = sam.dao.kernel.RootDAO.factory.getAb861DAO();

		// Columns are later looked up by these names in windowLoad and controleAb93, so renaming
		// one here breaks those lookups; 06 is octal for 6.
		sprEventos.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(06));
		sprEventos.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(38).setEditavel(false));
		// The combo columns start empty; windowLoad adds their items.
		sprEventos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
		sprEventos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(10).setEditavel(false));
		sprEventos.adicionaColuna(new ColunaString().setNome("F\u00f3rmula").setLarguraTexto(32).setEditavel(false));
		sprEventos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEventos.setPermiteOrdenacao(false);
		sprEventos.configuraSpread();

		// The LEFT JOIN to Ab041 supplies ab041nome for the Fórmula column and keeps events that
		// have no matching ab93formula.
		controleAb93 = new ControleDeNavegacao(Ab93.class, "LEFT JOIN Ab041 ON ab041id = ab93formula");
		controleAb93.adicionaComponente(sprEventos, "ab93codigo", "Evento", true);
		controleAb93.adicionaComponente(sprEventos, "ab93nome", "Descri\u00e7\u00e3o");
		controleAb93.adicionaComponente(sprEventos, "ab93tipo", "Tipo");
		controleAb93.adicionaComponente(sprEventos, "ab93unid", "Unidade");
		controleAb93.adicionaComponente(sprEventos, "ab041nome", "F\u00f3rmula");

		getMenu().setMenuImprimirEnabled(true);
		setComponenteFocoDefault(txtAb86Codigo);
		setFocusOrder(txtAb86Codigo, txtAb86Descricao, sprEventos);
	  }

	/**
	 * Loads the legend values for ab93tipo and ab93unid into the two combo columns; if either read
	 * throws, the error is shown and the window is disposed.
	 */
	@Override
	protected void windowLoad()
	  {	try
		  {	((ColunaComboBox)sprEventos.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprEventos.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
		  }
		catch(final Exception e)
		  {	TelaErro.trataErro(e, "Erro ao carregar tela.");
			dispose();
		  }
	  }

	/**
	 * The TreeSet orders the Ab861 items by Ab861seq whatever order the collection holds them in.
	 * Because the comparator looks only at the sequence, two items with the same Ab861seq count as
	 * one, and only the first added is kept. The counter i advances only when a row is added, so
	 * it always indexes the row just appended.
	 */
	@Override
	protected void exibirObjeto(final EntidadeMultitec obj)
	  {	final Ab86 ab86 = (Ab86)obj;
		txtAb86Codigo.setValor(ab86.getAb86codigo());
		txtAb86Descricao.setValor(ab86.getAb86descr());
		final Set<Ab861> s = new TreeSet<Ab861>(new Comparator<Ab861>()
		  {	@Override
			public int compare(final Ab861 o1, final Ab861 o2)
			  {	return o1.getAb861seq().compareTo(o2.getAb861seq());
			  }
		  });
		s.addAll(ab86.getAb861s());
		sprEventos.apagarSpread();
		int i=0;
		for(final Ab861 item : s)
		  {	if(item==null)
				continue;
			sprEventos.addRow();
			controleAb93.setObjetoIdSpread(item.getAb93().getAb93id(), i++);
		  }
	  }

	/**
	 * The in-memory children are cleared and the stored ones deleted by the record's id before new
	 * items are added, so the grid's rows replace the earlier list instead of joining it. Each
	 * item takes its row index as Ab861seq: rows 0, 1, 2 become sequences 0, 1, 2, and
	 * exibirObjeto sorts them back into that order. The cancel check runs once per row and aborts
	 * with ThreadCanceladaException.
	 */
	@Override
	protected void comporObjeto(final EntidadeMultitec obj)
		throws ThreadCanceladaException
	  {	final Ab86 ab86 = (Ab86)obj;
		ab86.setAb86codigo(txtAb86Codigo.getValorString());
		ab86.setAb86descr(txtAb86Descricao.getValorString());
		ab86.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab86.getNomeEmpCentralizadora()));
		ab86.setAb86du(getDataUsrUltimaAlteracao());
		ab86.setAb86nv(txtNivel.getValorInteger());
		if(ab86.getAb861s() != null)
			ab86.getAb861s().clear();
		ab861dao.deleteAb861ByIdAb86(ab86.getAb86id());
		for(int i=0; i<sprEventos.getRowCount(); i++)
		  {	if(isCancelado())
				throw new ThreadCanceladaException();
			final Ab861 item = new Ab861();
			item.setAb93((Ab93)controleAb93.getObjetoInSpread(i));
			item.setAb861seq(i);
			ab86.addToAb861s(item);
		  }
	  }

	/**
	 * The listing dialog is modal, so this call returns only after it closes.
	 */
	@Override
	protected void executaImprimir()
	  {	new CGS5011L1(this).setVisible(true);
	  }

	private void txtAb86CodigoFocusLost(final FocusEvent e)
	  {  validaUniqueKey(getWhereValidacaoUniqueKey());
	  }

	/**
	 * Matches ab86codigo against the typed code, bound as the named parameter codigo. The standard
	 * Ab86 filter for this client/server id is appended after an AND.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	  {	final String ab86codigo=txtAb86Codigo.getValorString();
		return ParametrosWhere.createWhere(
			"ab86codigo = :codigo " + RootDAO.getWherePadrao(
			"AND", Ab86.class, getIdClientServer()), "codigo", ab86codigo
		);
	  }

	public Label getLabel1(){return label1;}
	public TextFieldString getTxtAb86Codigo(){return txtAb86Codigo;}
	public Label getLabel2(){return label2;}
	public TextFieldString getTxtAb86Descricao(){return txtAb86Descricao;}
	public Panel getPanel1(){return panel1;}
	public ScrollPane getScrollPane1(){return scrollPane1;}
	public Spread getSprEventos(){return sprEventos;}

  }
