/*
 * A data-entry screen that ties one worker to a list of tools and a list of item entries, built on
 * the shared TelaCadastro entry cycle. exibirObjeto copies a loaded Be15 into the worker fields
 * and two grids. validarRegistro requires a worker, and comporObjeto writes the worker, company,
 * date, level and tool rows back into the entity. The item-entry grid is disabled in operarTela,
 * and comporObjeto never reads it back. Leaving the worker field runs the unique-key check for
 * that worker and opens a first tool row when the tool grid is empty.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be15;
import sam.vo.smr.Be151;
import sam.vo.smr.Be152;

/**
 * Each record links one Ab83 worker, read-only cargo fields, Be151 tool rows and Be152 item rows.
 */
public class SMR0401 extends TelaCadastro {

	private Label label1;
	private TextFieldNavegacao nvgBe15trab;
	private Label lblAb83Nome;
	private Label label6;
	private Label lblAb98nome;
	private TextFieldNavegacao nvgAb98codigo;
	private ScrollPane scrBe151s;
	private Spread sprBe151s;
	private ScrollPane scrollPane1;
	private Spread sprBe152s;
	private ControleDeNavegacao controleBe15trab;
	private ControleDeNavegacao controleBe152item;
	/**
	 * Passes a fresh Be15 as the record template, two column specs used by the inherited record
	 * search, and a join that brings in the worker's name and cargo. The title is set before
	 * initComponents builds the widgets.
	 */
	public SMR0401(Frame parent) {
		super(parent, new Be15(), new String[]{"ab83codigo;Trabalhador", "ab83nome;Nome", "ab98codigo;Cargo", "ab98nome;Nome Cargo"}, 
				  new String[]{"ab83codigo;Trabalhador;C", "ab83nome;Nome;N", "ab98codigo;Cargo;N", "ab98nome;Nome Cargo;N"},
				  "INNER JOIN Ab83 ON ab83id = be15trab INNER JOIN Ab98 ON ab98id = ab83cargo");
		super.setTitle("SMR0401 - Caixa de Ferramentas");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		nvgBe15trab = new TextFieldNavegacao();
		lblAb83Nome = new Label();
		label6 = new Label();
		lblAb98nome = new Label();
		nvgAb98codigo = new TextFieldNavegacao();
		scrBe151s = new ScrollPane();
		sprBe151s = new Spread();
		scrollPane1 = new ScrollPane();
		sprBe152s = new Spread();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every child is placed by the setBounds call after its add, and
		// the preferred size below is derived from those bounds.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(6, 14, 60, 14);

		// ---- nvgBe15trab ----
		nvgBe15trab.setMaxLength(10);
		// Losing focus on the worker code triggers the unique-key check and the first-tool-row
		// setup in nvgBe15trabFocusLost.
		nvgBe15trab.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgBe15trabFocusLost(e);
			}
		});
		contentPane.add(nvgBe15trab);
		nvgBe15trab.setBounds(68, 8, 99, 20);

		// ---- lblAb83Nome ----
		lblAb83Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb83Nome);
		lblAb83Nome.setBounds(169, 8, 326, 20);

		// ---- label6 ----
		label6.setText("Cargo");
		contentPane.add(label6);
		label6.setBounds(498, 15, 32, 13);

		// ---- lblAb98nome ----
		lblAb98nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb98nome);
		lblAb98nome.setBounds(601, 8, 255, 20);

		// ---- nvgAb98codigo ----
		nvgAb98codigo.setMaxLength(5);
		// The cargo code is never typed; controleBe15trab fills it from the chosen worker.
		nvgAb98codigo.setEnabled(false);
		contentPane.add(nvgAb98codigo);
		nvgAb98codigo.setBounds(531, 8, 67, 20);

		// ======== scrBe151s ========
		scrBe151s.setBorder(new TitledBorder("Ferramentas"));
		scrBe151s.setViewportView(sprBe151s);
		contentPane.add(scrBe151s);
		scrBe151s.setBounds(3, 38, 432, 247);

		// ======== scrollPane1 ========
		scrollPane1.setBorder(new TitledBorder("Lançamentos"));
		scrollPane1.setViewportView(sprBe152s);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 286, 854, 348);

		{ // compute preferred size
			// The size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. The Lançamentos pane ends at 3+854=857 wide and 286+348=634 high,
			// which beats every other child, so the size is 857x634 before insets.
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
		// pack must follow setPreferredSize so the window adopts the computed size before it is
		// centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The Ab98 join lets the one worker lookup also fill the cargo code and name bound below.
		controleBe15trab = new ControleDeNavegacao(Ab83.class, "INNER JOIN Ab98 ON ab98id = ab83cargo");
		controleBe15trab.adicionaComponente(nvgBe15trab, "ab83codigo");
		controleBe15trab.adicionaComponente(lblAb83Nome, "ab83nome");
		controleBe15trab.adicionaComponente(nvgAb98codigo, "ab98codigo");
		controleBe15trab.adicionaComponente(lblAb98nome, "ab98nome");
		
		sprBe151s.adicionaColuna(new ColunaString(30).setNome("Ferramenta").setLarguraTexto(30));
		// Tool quantities are entered as integers with bounds 0 and 999.
		sprBe151s.adicionaColuna(new ColunaInteger(false, true, 0l, 999l).setNome("Quantidade").setLarguraTexto(7));
		sprBe151s.adicionaColuna(new ColunaData(0, true).setNome("Entrega").setLarguraTexto(9));
		// The hidden Instância column keeps each row's Be151 object, so comporObjeto can update
		// existing tools instead of creating new ones.
		sprBe151s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe151s.configuraSpread();
		
		// On the entries grid, picking M or P clears the selected row's code, description and
		// unit. The item lookup below depends on that choice, so a stale code could belong to the
		// other type.
		ColunaComboBox col = new ColunaComboBox(new Object[]{"M", "P"}, false, 1);
		((ComboBox) col.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED){
					sprBe152s.setValueAt(null, sprBe152s.getSelectedRow(), "Código");
					sprBe152s.setValueAt("", sprBe152s.getSelectedRow(), "Descrição");
					sprBe152s.setValueAt("", sprBe152s.getSelectedRow(), "Unid");
				}
			}
		});
		sprBe152s.adicionaColuna(new ColunaData().setNome("Entrega").setLarguraTexto(5));
		sprBe152s.adicionaColuna(new ColunaString(30).setNome("Histórico").setLarguraTexto(30));
		sprBe152s.adicionaColuna(col.setNome("MP").setLarguraTexto(2));
		sprBe152s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(10));
		sprBe152s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(25).setEditavel(false));
		sprBe152s.adicionaColuna(new ColunaString(6).setNome("Unid").setLarguraTexto(3).setEditavel(false));
		sprBe152s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999.999999)).setNome("Quantidade").setLarguraTexto(10));
		sprBe152s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Requisição").setLarguraTexto(5));
		sprBe152s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe152s.configuraSpread();
		
		// The item lookup is scoped per row: "M" becomes mps 0 and any other value becomes 1. It
		// is combined with the standard Ab50 filter for this client or server. The results fill
		// the Código, Descrição and Unid cells.
		controleBe152item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rowSpread) {
				String mp = sprBe152s.getValorString(rowSpread, "MP");
				int mps = mp.equals("M") ? 0 : 1;
				
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SMR0401.this.getIdClientServer()), "mps", mps);
			}
		};
		controleBe152item.adicionaComponente(sprBe152s, "ab50codigo", "Código", true);
		controleBe152item.adicionaComponente(sprBe152s, "aa50na", "Descrição");
		controleBe152item.adicionaComponente(sprBe152s, "ab50umu", "Unid");

		// Ab83 is required for this screen, and focus starts on the worker field before moving to
		// the tool grid.
		super.setEntidadesObrigatorias(new Class<?>[]{Ab83.class});
		super.setComponenteFocoDefault(nvgBe15trab);
		super.setExibeControleThread(true);
		super.setFocusOrder(nvgBe15trab, sprBe151s);
	}

	@Override
	protected void operarTela() {
		// Runs each time the screen becomes operable, re-disabling the cargo code and the whole
		// entries grid.
		nvgAb98codigo.setHabilitado(false);
		sprBe152s.setHabilitado(false);
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec eVO) {
		Be15 be15 = (Be15) eVO;
		// Setting the worker id through the controller also refreshes the worker name and the
		// cargo fields.
		controleBe15trab.setObjetoIdTextFieldNavegacao(be15.getAb83().getAb83id());
		txtNivel.setValor(be15.getBe15nv());
		
		// Both grids are wiped first, so reloading a record never appends to the previous one's
		// rows.
		sprBe151s.apagarSpread();
		// Ordering by tool name gives a stable display order; every Be151 is kept, including
		// same-named tools, and tools with no name are listed last.
		List<Be151> set = new ArrayList<Be151>();
		Comparator<Be151> cmp = new Comparator<Be151>(){
			public int compare(Be151 c1, Be151 c2){
				String f1 = c1.getBe151ferramenta();
				String f2 = c2.getBe151ferramenta();
				if(f1 == null) return f2 == null ? 0 : 1;
				if(f2 == null) return -1;
				return f1.compareTo(f2);
			}
		};
		set.addAll(be15.getBe151s());
		Collections.sort(set, cmp);
		// addRow appends at the end, so linha always equals the index of the row just added.
		int linha = 0;
		for(Be151 be151 : set){
			sprBe151s.addRow();
			sprBe151s.setValueAt(be151.getBe151ferramenta(), linha, "Ferramenta");
			sprBe151s.setValueAt(be151.getBe151data(), linha, "Entrega");
			sprBe151s.setValueAt(be151.getBe151qt(), linha, "Quantidade");
			sprBe151s.setValueAt(be151, linha, "Instância");
			linha++;
		}
		
		
		sprBe152s.apagarSpread();
		linha = 0;
		for(Be152 be152 : be15.getBe152s()){
			sprBe152s.addRow();
			sprBe152s.setValueAt(be152.getBe152dtentrega(), linha, "Entrega");
			sprBe152s.setValueAt(be152.getBe152hist(), linha, "Histórico");
			// Setting only the Ab50 id lets the controller fill the code, description and unit
			// cells. A missing Ab50 passes null, which leaves that row without an item.
			controleBe152item.setObjetoIdSpread(be152.getAb50() == null ? null : be152.getAb50().getAb50id(), linha);
			sprBe152s.setValueAt(be152.getBe152qt(), linha, "Quantidade");
			sprBe152s.setValueAt(be152.getBe152req(), linha, "Requisição");
			sprBe152s.setValueAt(be152, linha, "Instância");
			linha++;
		}
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Only the worker is mandatory; empty tool or entry grids pass validation.
		if(controleBe15trab.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "Be15trab");
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec eVO) throws ThreadCanceladaException {
		Be15 be15 = (Be15) eVO;
		// The company comes from the system variables using the entity's central-company name, and
		// the change date comes from the base screen.
		be15.setAb83((Ab83) controleBe15trab.getObjeto());
		be15.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(be15.getNomeEmpCentralizadora()));
		be15.setBe15du(super.getDataUsrUltimaAlteracao());
		be15.setBe15nv(txtNivel.getValorInteger());
		
		// The tool set is rebuilt from the grid, so rows deleted in the grid disappear from the
		// entity. Objects still held in Instância are reused, and blank rows get a new Be151.
		if(be15.getBe151s() != null)
			be15.getBe151s().clear();
		
		for(int i = 0; i < sprBe151s.getRowCount(); i ++){
			// Checked once per row so a cancelled save stops partway through the loop.
			if(super.isCancelado()) throw new ThreadCanceladaException();
			
			Be151 be151 = (Be151) sprBe151s.getValueAt(i, "Instância");
			if(be151 == null) be151 = new Be151();
			
			be151.setBe151data(sprBe151s.getValorDate(i, "Entrega"));
			be151.setBe151ferramenta(sprBe151s.getValorString(i, "Ferramenta"));
			be151.setBe151qt(sprBe151s.getValorInteger(i, "Quantidade"));
			
			be15.addToBe151s(be151);
		}
		
	}
	
	private void nvgBe15trabFocusLost(FocusEvent e) {
		// The unique-key check runs on every focus loss, even when the worker did not change.
		validaUniqueKey(getWhereValidacaoUniqueKey());
		// When the record has no tools yet, a row is added and its Ferramenta cell opens for
		// editing, sending the user straight into tool entry.
		if(sprBe151s.getRowCount() == 0){
    		sprBe151s.addRow();
    		sprBe151s.editarCelula(0, "Ferramenta");
    	}
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		Ab83 ab83 = (Ab83) controleBe15trab.getObjeto();
		// With no worker chosen, the trab parameter is null, and the clause stays limited to the
		// current company.
		return ParametrosWhere.createWhere("be15trab = :trab " + RootDAO.getWhereEmpresa("AND", Be15.class, getIdClientServer()), 
				                                           "trab", ab83 == null ? null : ab83.getAb83id());
	}

	/**
	 * These getters return the same component instances built in initComponents; callers share
	 * them with this screen.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgBe15trab() {
		return nvgBe15trab;
	}

	public Label getLblAb83Nome() {
		return lblAb83Nome;
	}


	public ScrollPane getScrBe151s() {
		return scrBe151s;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprBe152s() {
		return sprBe152s;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nome() {
		return lblAb98nome;
	}

	public TextFieldNavegacao getNvgAb98codigo() {
		return nvgAb98codigo;
	}

	public Spread getSprBe151s() {
		return sprBe151s;
	}

}
