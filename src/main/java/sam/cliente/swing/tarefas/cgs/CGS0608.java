/*
 * Swing registration screen that edits one Ab56 record, keyed by an Ab80 record chosen in the
 * header, plus six grids (Spread) that pair a code typed in the Código column with a record looked
 * up in the SAM column. initComponents lays out the components and binds each grid's SAM column to
 * a ControleDeNavegacao for lookups. exibirObjeto fills the grids from the record's child sets,
 * validarRegistro checks every row, and comporObjeto rebuilds the child sets from the rows. Each
 * row's Instancia column carries the child object it came from, so saving updates existing
 * children instead of always creating new ones.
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
import sam.cliente.swing.kernel.componentes.Panel;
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
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab561;
import sam.vo.cgs.Ab562;
import sam.vo.cgs.Ab563;
import sam.vo.cgs.Ab564;
import sam.vo.cgs.Ab565;
import sam.vo.cgs.Ab566;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

/**
 * Every screen-specific hook is an override of TelaCadastro. The base class decides when they run;
 * the shown methods only fill, check or read back the components.
 */
public class CGS0608 extends TelaCadastro {
	/**
	 * Header panel holding the code field, the NA field and the read-only name label, all driven
	 * by controleAb56ent.
	 */
	private Panel pnlControleAb56ent;
	private Label labelAb56ent;
	private TextFieldNavegacao nvgAb56ent;
	private Label labelBc02ent2;
	private TextFieldNavegacao nvgAa80na;
	private Label lblAa80nome;
	private ScrollPane scrItens;
	/**
	 * Item grid with columns Código, MPS, SAM, Descrição and Instancia. Rows here need extra
	 * checks in validarRegistro, because the SAM lookup depends on the MPS value of the same row.
	 */
	private Spread sprAb561s;
	private ScrollPane scrUnidadesMedida;
	private Spread sprAb562s;
	private ScrollPane scrTabPreco;
	private Spread sprAb563s;
	private ScrollPane scrPcd;
	private Spread sprAb564s;
	private ScrollPane scrCondPgto;
	private Spread sprAb565s;
	private ScrollPane scrAb566s;
	private Spread sprAb566s;
	private Label label1;
	/**
	 * Combo whose item texts begin with the stored number. exibirObjeto selects by that start text
	 * and comporObjeto reads the number back with getStartNumber(1).
	 */
	private ComboBox cmbAb56obteritem;
	
	/**
	 * One navigation control per lookup. controleAb56ent fills the header fields; each of the
	 * others fills the SAM and, where present, Descrição columns of one grid.
	 */
	private ControleDeNavegacao controleAb56ent;
	private ControleDeNavegacao controleAb561itemsam;
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAb563tabsam;
	private ControleDeNavegacao controleAb564pcdsam;
	private ControleDeNavegacao controleAb565cpsam;
	private ControleDeNavegacao controleAb566tiposam;
	
	/**
	 * Used twice for items: validarRegistro rejects a row when findGrupoByMpsAndCodigo is not 0,
	 * and comporObjeto resolves the row's Ab50 with findByMpsAndCodigo.
	 */
	private Ab50DAO ab50Dao;
	
	
	public CGS0608(Frame vparent) {
		// The join chain ab56ent → Ab80 → Aa80 lets the search list show and filter by ab80codigo,
		// aa80na and aa80nome, which live in the joined tables rather than in Ab56.
		super(vparent, new Ab56(), new String[]{"ab80codigo;Entidade", "aa80na;NA", "aa80nome;Nome"}, new String[]{"ab80codigo;Entidade;C", "aa80na;NA;N", "aa80nome;Nome;N"}, "INNER JOIN Ab80 ON ab56ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id ");
		setTitle("CGS0608 - Configurador de B2B");
		// initComponents must run after super, because it uses the frame and the base-class
		// helpers such as setEntidadesObrigatorias.
		initComponents();
	}
	

	/**
	 * Runs in three phases: absolute layout of components, construction of grid columns and
	 * navigation controls, then base-class settings for required entities, default focus and focus
	 * order. Grid columns must be added before configuraSpread, and a control can only bind a grid
	 * column once that column exists.
	 */
	protected void initComponents() {

		/*******************
		 ** COMPONENTES ****
		 *******************/
		pnlControleAb56ent = new Panel();
		labelAb56ent = new Label();
		nvgAb56ent = new TextFieldNavegacao();
		labelBc02ent2 = new Label();
		nvgAa80na = new TextFieldNavegacao();
		lblAa80nome = new Label();
		scrItens = new ScrollPane();
		sprAb561s = new Spread();
		scrUnidadesMedida = new ScrollPane();
		sprAb562s = new Spread();
		scrTabPreco = new ScrollPane();
		sprAb563s = new Spread();
		scrPcd = new ScrollPane();
		sprAb564s = new Spread();
		scrCondPgto = new ScrollPane();
		sprAb565s = new Spread();
		scrAb566s = new ScrollPane();
		sprAb566s = new Spread();
		label1 = new Label();
		cmbAb56obteritem = new ComboBox();

		
		/***********************
		 ** PROPRIEDADES ****
		 ***********************/
		Container contentPane = getContentPane();
		// With a null layout, each component gets its position and size from its own setBounds
		// call. The preferred sizes are computed by hand further down, since no layout manager
		// supplies them.
		contentPane.setLayout(null);

		
		//======== pnlControleAb56ent ========
		{
			pnlControleAb56ent.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb56ent.setLayout(null);

			//---- labelAb56ent ----
			labelAb56ent.setText("Código");
			pnlControleAb56ent.add(labelAb56ent);
			// Label size comes from its preferred size, so only the top-left point is fixed here.
			labelAb56ent.setBounds(new Rectangle(new Point(5, 15), labelAb56ent.getPreferredSize()));

			//---- nvgAb56ent ----
			nvgAb56ent.setMaxLength(10);
			pnlControleAb56ent.add(nvgAb56ent);
			nvgAb56ent.setBounds(5, 30, 99, nvgAb56ent.getPreferredSize().height);

			//---- labelBc02ent2 ----
			labelBc02ent2.setText("Nome Abreviado");
			pnlControleAb56ent.add(labelBc02ent2);
			labelBc02ent2.setBounds(108, 15, 95, 14);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			pnlControleAb56ent.add(nvgAa80na);
			nvgAa80na.setBounds(108, 30, 249, 20);

			//---- lblAa80nome ----
			lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb56ent.add(lblAa80nome);
			lblAa80nome.setBounds(359, 30, 515, 20);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, lblAa80nome ends at 359 + 515 = 874, so
				// the width is at least 874 plus the border's right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb56ent.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb56ent.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb56ent.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Setting both minimum and preferred size keeps the panel from shrinking below its
				// children's extent when the frame is packed.
				pnlControleAb56ent.setMinimumSize(preferredSize);
				pnlControleAb56ent.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb56ent);
		// The panel's fixed bounds here override the preferred size just computed, for its place
		// in the content pane.
		pnlControleAb56ent.setBounds(3, 3, 879, 57);

		//======== scrItens ========
		{
			scrItens.setBorder(new TitledBorder("Itens"));
			scrItens.setViewportView(sprAb561s);
		}
		contentPane.add(scrItens);
		// The items grid starts lower (y 83) than its neighbours (y 58), leaving room for the
		// "Obter item do" label and combo placed at y 61–65.
		scrItens.setBounds(3, 83, 394, 291);

		//======== scrUnidadesMedida ========
		{
			scrUnidadesMedida.setBorder(new TitledBorder("Unidades de Medida"));
			scrUnidadesMedida.setViewportView(sprAb562s);
		}
		contentPane.add(scrUnidadesMedida);
		scrUnidadesMedida.setBounds(397, 58, 164, 316);

		//======== scrTabPreco ========
		{
			scrTabPreco.setBorder(new TitledBorder("Tabelas de Preço"));
			scrTabPreco.setViewportView(sprAb563s);
		}
		contentPane.add(scrTabPreco);
		scrTabPreco.setBounds(561, 58, 321, 316);

		//======== scrPcd ========
		{
			scrPcd.setBorder(new TitledBorder("Parâmetros de Cálculo"));
			scrPcd.setViewportView(sprAb564s);
		}
		contentPane.add(scrPcd);
		scrPcd.setBounds(3, 372, 394, 217);

		//======== scrCondPgto ========
		{
			scrCondPgto.setBorder(new TitledBorder("Condições de Pagamento"));
			scrCondPgto.setViewportView(sprAb565s);
		}
		contentPane.add(scrCondPgto);
		scrCondPgto.setBounds(562, 372, 320, 217);

		//======== scrAb566s ========
		{
			scrAb566s.setBorder(new TitledBorder("Tipos de Documento"));
			scrAb566s.setViewportView(sprAb566s);
		}
		contentPane.add(scrAb566s);
		scrAb566s.setBounds(398, 372, 163, 217);

		//---- label1 ----
		label1.setText("Obter item do");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(10, 65), label1.getPreferredSize()));
		contentPane.add(cmbAb56obteritem);
		cmbAb56obteritem.setBounds(81, 61, 225, cmbAb56obteritem.getPreferredSize().height);

		{ // compute preferred size
			// Same extent calculation as for the header panel, now over the whole content pane, so
			// pack() below has a real preferred size to work with.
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
		// pack() sizes the window from the content pane's preferred size; centering on the owner
		// has to come after, once the size is known.
		pack();
		setLocationRelativeTo(getOwner());

		/***********************
		 ** FIM PROPRIEDADES ***
		 ***********************/
		
		/* **********
		 * DAOs
		 ************/
		ab50Dao = RootDAO.factory.getAb50DAO();
		
		
		/***********************
		 ** CONTROLE DE NAVEGAÇÃO ***
		 ***********************/
		
		//--------------------- Entidade ---------------------
		controleAb56ent = new ControleDeNavegacao(Ab80.class);
		// The three header components share one control, so choosing an Ab80 by code or by NA
		// fills all three fields.
		controleAb56ent.adicionaComponente(nvgAb56ent, "ab80codigo");
		controleAb56ent.adicionaComponente(nvgAa80na, "aa80na");
		controleAb56ent.adicionaComponente(lblAa80nome, "aa80nome");
		// On leaving the entity fields, the base class checks the unique key with the where clause
		// from getWhereValidacaoUniqueKey. This reports a duplicate entity before the user fills
		// the grids.
		controleAb56ent.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent arg0) {
				validaUniqueKey(getWhereValidacaoUniqueKey());
			}
		});
		
		//--------------------- Itens ---------------------
		ColunaComboBox colItem = new ColunaComboBox(new Object[] {"M","P","S"}, false, 1);
		((ComboBox)colItem.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only the SELECTED event is handled, so the matching DESELECTED event does not
				// clear the row twice. A SAM code found under the old type no longer fits, so the
				// row's SAM and Descrição are emptied.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprAb561s.setValueAt(null, sprAb561s.getSelectedRow(), "SAM");
					sprAb561s.setValueAt("", sprAb561s.getSelectedRow(), "Descrição");
				}
			}
		});
		sprAb561s.adicionaColuna(new ColunaString(60).setNome("Código").setLarguraTexto(30));
		sprAb561s.adicionaColuna(colItem.setNome("MPS").setLarguraTexto(6));
		sprAb561s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("SAM").setLarguraTexto(15));
		sprAb561s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprAb561s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb561s.configuraSpread();
		
		// Item lookup joins Aa50 to get the aa50na description, limited to the client's company.
		// The override below also filters by the MPS of the row being edited. Example: a row with
		// MPS "P" searches ab50mps = 1, and any value other than "M" or "P" searches 2.
		controleAb561itemsam = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, CGS0608.this.getIdClientServer()), "mps", sprAb561s.getValorString(linha, "MPS").equals("M") ? 0 : (sprAb561s.getValorString(linha, "MPS").equals("P") ? 1 : 2));
			}
		};
		// Binds the typed SAM column to ab50codigo. Descrição is filled from aa50na of the record
		// that is found.
		controleAb561itemsam.adicionaComponente(sprAb561s, "ab50codigo", "SAM", true);
		controleAb561itemsam.adicionaComponente(sprAb561s, "aa50na", "Descrição");
		
		//--------------------- Unidades ---------------------
		sprAb562s.adicionaColuna(new ColunaString(6).setNome("Código").setLarguraTexto(30));
		sprAb562s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("SAM").setLarguraTexto(6));
		sprAb562s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb562s.configuraSpread();
		
		// Unit lookups are always restricted to ab19grupo 13, plus the company filter. This grid
		// has no Descrição column.
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0608.this.getIdClientServer()), "grupo", 13);
			}
		};
		// Only the SAM column is bound. Save reads the SAM text directly (setAb562unidsam), while
		// validation still requires the control to hold a found object for the row.
		controleAb19codigo.adicionaComponente(sprAb562s, "ab19codigo", "SAM", true);
		
		//--------------------- Tabelas ---------------------

		sprAb563s.adicionaColuna(new ColunaString(20).setNome("Código").setLarguraTexto(20));
		sprAb563s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("SAM").setLarguraTexto(4));
		sprAb563s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprAb563s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb563s.configuraSpread();

		// The price table, PCD, payment condition and document type grids below all follow one
		// pattern: the typed SAM code is looked up in its own table and the description fills the
		// read-only Descrição column.
		controleAb563tabsam = new ControleDeNavegacao(Ab60.class);
		controleAb563tabsam.adicionaComponente(sprAb563s, "ab60codigo", "SAM", true);
		controleAb563tabsam.adicionaComponente(sprAb563s, "ab60descr", "Descrição");

		//--------------------- PCD ---------------------

		sprAb564s.adicionaColuna(new ColunaString(5).setNome("Código").setLarguraTexto(6));
		sprAb564s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("SAM").setLarguraTexto(5));
		sprAb564s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprAb564s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb564s.configuraSpread();
		
		controleAb564pcdsam = new ControleDeNavegacao(Ab18.class);
		controleAb564pcdsam.adicionaComponente(sprAb564s, "ab18codigo", "SAM", true);
		controleAb564pcdsam.adicionaComponente(sprAb564s, "ab18descr", "Descrição");

		//--------------------- Condição de Pagamento ---------------------

		sprAb565s.adicionaColuna(new ColunaString(20).setNome("Código").setLarguraTexto(20));
		sprAb565s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("SAM").setLarguraTexto(4));
		sprAb565s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprAb565s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb565s.configuraSpread();

		controleAb565cpsam = new ControleDeNavegacao(Ab31.class);
		controleAb565cpsam.adicionaComponente(sprAb565s, "ab31codigo", "SAM", true);
		controleAb565cpsam.adicionaComponente(sprAb565s, "ab31nome", "Descrição");

		
		//--------------------- Tipo de Documento ---------------------

		sprAb566s.adicionaColuna(new ColunaString(5).setNome("Código").setLarguraTexto(6));
		sprAb566s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("SAM").setLarguraTexto(5));
		sprAb566s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(15));
		sprAb566s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb566s.configuraSpread();

		controleAb566tiposam = new ControleDeNavegacao(Ab15.class);
		controleAb566tiposam.adicionaComponente(sprAb566s, "ab15codigo", "SAM", true);
		controleAb566tiposam.adicionaComponente(sprAb566s, "ab15nome", "Descrição");


		
		/***********************
		 ** CONFIGURAÇÕES FINAIS ***
		 ***********************/
		
		super.setEntidadesObrigatorias(Ab80.class);
		super.setComponenteFocoDefault(nvgAb56ent);
		super.setFocusOrder(nvgAb56ent, nvgAa80na, cmbAb56obteritem);
	}

	
	
	/**
	 * Retorna o WHERE com a entidade para validação do Unique key.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		
		// When no entity is selected, idEntidade is null and is passed as the parameter as is. The
		// where clause then matches ab56ent against null.
		Long idEntidade = controleAb56ent.getObjeto() != null ? controleAb56ent.getObjeto().getValorId() : null;
		return ParametrosWhere.createWhere("ab56ent = :idEnt " + RootDAO.getWherePadrao("And", Ab56.class, getIdClientServer()), "idEnt", idEntidade);
	}
	
	
	@Override
	protected void operarTela() {
		// Only for operation "b" are the two entity fields re-enabled. Other operations keep
		// whatever state the base class set.
		if (super.getOperacao() == "b") {
			nvgAb56ent.setHabilitado(true);
			nvgAa80na.setHabilitado(true);
		}
	}
	
	
	@Override
	protected void windowLoad() {
		try {
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			// The combo is filled from the legend stored under "ab56obteritem". Any failure is
			// shown through TelaErro instead of stopping the window from opening.
			cmbAb56obteritem.addItens(aa131DAO.findLegendaByNome("ab56obteritem"));
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela do configurador B2B");
		}
	}


	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		// Starts from the base-class search and, if an entity is selected, narrows it to that Ab80
		// through the ab80id column made available by the constructor's join.
		ParametrosWhere objWhere = super.comporObjetoBusca(entidade);
			
		if (controleAb56ent.getObjeto() != null) {
			objWhere.addWhere("AND", " ab80id = :fk0 " , "fk0", controleAb56ent.getObjeto().getValorId());
		}
		return objWhere;
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec ent) {
			
		Ab56 ab56 = (Ab56)ent;
		// Loads the header through the control from the Ab80 id, so code, NA and name are fetched
		// and shown together.
		controleAb56ent.setObjetoIdTextFieldNavegacao(ab56.getAb80().getAb80id());
		cmbAb56obteritem.setSelectedByStartText(ab56.getAb56obteritem(), 1);
		
		//---- Itens
		TreeSet<Ab561> ab561s = new TreeSet<Ab561>(new Comparator<Ab561>() {
			public int compare(Ab561 obj0, Ab561 obj1) {
				return obj0.getAb561itement().compareTo(obj1.getAb561itement());
			}
		});
		ab561s.addAll(ab56.getAb561s());
		// Clears the grid first, so rows from the previously shown record do not remain.
		sprAb561s.apagarSpread();
		// The row index only advances when a row is added, so skipped entries never leave the
		// index out of step with addRow.
		int i = 0;
		for (Ab561 ab561 : ab561s) {
			if (ab561 == null) continue;
			sprAb561s.addRow();
			sprAb561s.setValueAt(ab561.getAb561itement(), i, "Código");
			if (ab561.getAb50() != null) {
				// Reverse of the MPS mapping: 0 shows "M", 1 shows "P" and any other value shows
				// "S".
				sprAb561s.setValueAt(ab561.getAb50().getAb50mps().equals(0) ? "M" : (ab561.getAb50().getAb50mps().equals(1) ? "P" : "S"), i, "MPS");
				sprAb561s.setValueAt(ab561.getAb50().getAb50codigo(), i, "SAM");
				sprAb561s.setValueAt(ab561.getAb50().getAa50().getAa50na(), i, "Descrição");
			}
			else {
				// Without a linked Ab50, the row defaults to "M" with an empty item, matching what
				// the MPS listener leaves after a change.
				sprAb561s.setValueAt("M", i, "MPS");
				sprAb561s.setValueAt(null, i, "SAM");
				sprAb561s.setValueAt("", i, "Descrição");
			}
			sprAb561s.setValueAt(ab561, i, "instancia");
			i++;
		}
		
		//---- Unidades
		TreeSet<Ab562> ab562s = new TreeSet<Ab562>(new Comparator<Ab562>() {
			public int compare(Ab562 obj0, Ab562 obj1) {
				return obj0.getAb562unident().compareTo(obj1.getAb562unident());
			}
		});
		ab562s.addAll(ab56.getAb562s());
		sprAb562s.apagarSpread();
		i = 0;
		for (Ab562 ab562 : ab562s) {
			if (ab562 == null) continue;
			sprAb562s.addRow();
			sprAb562s.setValueAt(ab562.getAb562unident(), i, "Código");
			// Units store the SAM code as text in the child, so it is written straight into the
			// cell rather than loaded through a control.
			sprAb562s.setValueAt(ab562.getAb562unidsam(), i, "SAM");
			sprAb562s.setValueAt(ab562, i, "instancia");
			i++;
		}
		
		//---- Tabelas
		TreeSet<Ab563> ab563s = new TreeSet<Ab563>(new Comparator<Ab563>() {
			public int compare(Ab563 obj0, Ab563 obj1) {
				return obj0.getAb563tabent().compareTo(obj1.getAb563tabent());
			}
		});
		ab563s.addAll(ab56.getAb563s());
		sprAb563s.apagarSpread();
		i = 0;
		for (Ab563 ab563 : ab563s) {
			if (ab563 == null) continue;
			sprAb563s.addRow();
			sprAb563s.setValueAt(ab563.getAb563tabent(), i, "Código");
			// The control loads the Ab60 by id and fills SAM and Descrição for this row. The grids
			// below use the same call for Ab18, Ab31 and Ab15.
			controleAb563tabsam.setObjetoIdSpread(ab563.getAb60().getAb60id(), i);
			sprAb563s.setValueAt(ab563, i, "instancia");
			i++;
		}
		
		//---- PCD
		TreeSet<Ab564> ab564s = new TreeSet<Ab564>(new Comparator<Ab564>() {
			public int compare(Ab564 obj0, Ab564 obj1) {
				return obj0.getAb564pcdent().compareTo(obj1.getAb564pcdent());
			}
		});
		ab564s.addAll(ab56.getAb564s());
		sprAb564s.apagarSpread();
		i = 0;
		for (Ab564 ab564 : ab564s) {
			if (ab564 == null) continue;
			sprAb564s.addRow();
			sprAb564s.setValueAt(ab564.getAb564pcdent(), i, "Código");
			controleAb564pcdsam.setObjetoIdSpread(ab564.getAb18().getAb18id(), i);
			sprAb564s.setValueAt(ab564, i, "instancia");
			i++;
		}

		//---- Condição de Pagamento
		TreeSet<Ab565> ab565s = new TreeSet<Ab565>(new Comparator<Ab565>() {
			public int compare(Ab565 obj0, Ab565 obj1) {
				return obj0.getAb565cpent().compareTo(obj1.getAb565cpent());
			}
		});
		ab565s.addAll(ab56.getAb565s());
		sprAb565s.apagarSpread();
		i = 0;
		for (Ab565 ab565 : ab565s) {
			if (ab565 == null) continue;
			sprAb565s.addRow();
			sprAb565s.setValueAt(ab565.getAb565cpent(), i, "Código");
			controleAb565cpsam.setObjetoIdSpread(ab565.getAb31().getAb31id(), i);
			sprAb565s.setValueAt(ab565, i, "instancia");
			i++;
		}

		//---- Tipo de Documento
		TreeSet<Ab566> ab566s = new TreeSet<Ab566>(new Comparator<Ab566>() {
			public int compare(Ab566 obj0, Ab566 obj1) {
				return obj0.getAb566tipoent().compareTo(obj1.getAb566tipoent());
			}
		});
		ab566s.addAll(ab56.getAb566s());
		sprAb566s.apagarSpread();
		i = 0;
		for (Ab566 ab566 : ab566s) {
			if (ab566 == null) continue;
			sprAb566s.addRow();
			sprAb566s.setValueAt(ab566.getAb566tipoent(), i, "Código");
			controleAb566tiposam.setObjetoIdSpread(ab566.getAb15().getAb15id(), i);
			sprAb566s.setValueAt(ab566, i, "instancia");
			i++;
		}

	}


	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		if (controleAb56ent.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar a entidade/fornecedor.");
		}
		
		//---- Itens
		Set<String> codigosItens = new HashSet<String>();
		for (int i = 0; i < sprAb561s.getRowCount(); i++) {
			String codigo = sprAb561s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código da entidade.", sprAb561s, i, "Código");
			}
			if (codigosItens.size() > 0 && codigosItens.contains(codigo)) {
				sprAb561s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código da entidade " + codigo + " foi informado mais que uma vez.", sprAb561s, i, "Código");
			}
			codigosItens.add(codigo);
			// The MPS letter is mapped to its number (M 0, P 1, otherwise 2), because the group
			// check below is queried by type and code together.
			Integer mps = (sprAb561s.getValorString(i, "MPS").equals("M") ? 0 : (sprAb561s.getValorString(i, "MPS").equals("P") ? 1 : 2));
			String itemSam = sprAb561s.getValorString(i, "SAM");
			if (itemSam == null) {
				sprAb561s.editarCelula(i, "SAM");
				throw new ValidacaoSpreadException("Necessário informar o Item", sprAb561s, i, "SAM");
			}
			else if (ab50Dao.findGrupoByMpsAndCodigo(mps, itemSam) != 0) {
				sprAb561s.editarCelula(i, "SAM");
				throw new ValidacaoSpreadException("Item não pode ser grupo.", sprAb561s, i, "SAM");
			}
		}
		
		//---- Unidades de Medida
		Set<String> codigosUnidades = new HashSet<String>();
		for (int i = 0; i < sprAb562s.getRowCount(); i++) {
			String codigo = sprAb562s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código da unid. da entidade.", sprAb562s, i, "Código");
			}
			if (codigosUnidades.size() > 0 && codigosUnidades.contains(codigo)) {
				sprAb562s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código da unid. da entidade " + codigo + " foi informado mais que uma vez.", sprAb562s, i, "Código");
			}
			codigosUnidades.add(codigo);
			// For the remaining grids the check is that the SAM column's control holds a found
			// object for the row, not just that text was typed.
			if (controleAb19codigo.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o código da unid. no SAM.", sprAb562s, i, "SAM");
			}
		}
		
		//---- Tabelas
		Set<String> codigosTabelas = new HashSet<String>();
		for (int i = 0; i < sprAb563s.getRowCount(); i++) {
			String codigo = sprAb563s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código da tab. preço da entidade.", sprAb563s, i, "Código");
			}
			if (codigosTabelas.size() > 0 && codigosTabelas.contains(codigo)) {
				sprAb563s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código da tab. preço da entidade " + codigo + " foi informado mais que uma vez.", sprAb563s, i, "Código");
			}
			codigosTabelas.add(codigo);
			if (controleAb563tabsam.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o código da tab. preço no SAM.", sprAb563s, i, "SAM");
			}
		}
		
		//---- PCD
		Set<String> codigosPcds = new HashSet<String>();
		for (int i = 0; i < sprAb564s.getRowCount(); i++) {
			String codigo = sprAb564s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código do PCD da entidade.", sprAb564s, i, "Código");
			}
			if (codigosPcds.size() > 0 && codigosPcds.contains(codigo)) {
				sprAb564s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código do PCD da entidade " + codigo + " foi informado mais que uma vez.", sprAb564s, i, "Código");
			}
			codigosPcds.add(codigo);
			if (controleAb564pcdsam.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o código do PCD no SAM.", sprAb564s, i, "SAM");
			}
		}
		
		//---- Condições de Pagamento
		Set<String> codigosCondicoes = new HashSet<String>();
		for (int i = 0; i < sprAb565s.getRowCount(); i++) {
			String codigo = sprAb565s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código da cond. pgto. da entidade.", sprAb565s, i, "Código");
			}
			if (codigosCondicoes.size() > 0 && codigosCondicoes.contains(codigo)) {
				sprAb565s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código da cond. pgto. da entidade " + codigo + " foi informado mais que uma vez.", sprAb565s, i, "Código");
			}
			codigosCondicoes.add(codigo);
			if (controleAb565cpsam.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o código da cond. pgto. no SAM.", sprAb565s, i, "SAM");
			}
		}
		
		//---- Tipo de Documento
		Set<String> codigosTipos = new HashSet<String>();
		for (int i = 0; i < sprAb566s.getRowCount(); i++) {
			String codigo = sprAb566s.getValorString(i, "Código");
			if (codigo == null || codigo.length() == 0) {
				throw new ValidacaoSpreadException("Necessário informar o código do tipo de documento da entidade.", sprAb566s, i, "Código");
			}
			if (codigosTipos.size() > 0 && codigosTipos.contains(codigo)) {
				sprAb566s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("O código do tipo de documento da entidade " + codigo + " foi informado mais que uma vez.", sprAb566s, i, "Código");
			}
			codigosTipos.add(codigo);
			if (controleAb566tiposam.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o código do tipo de documento no SAM.", sprAb566s, i, "SAM");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec ent) throws ThreadCanceladaException {
		Ab56 ab56 = (Ab56)ent;
		ab56.setAb80((Ab80)controleAb56ent.getObjeto());
		ab56.setAb56obteritem(cmbAb56obteritem.getStartNumber(1));
		// Aa65 is resolved by the system variables from the Ab56's own centralizing-company name
		// rather than from any screen field.
		ab56.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab56.getNomeEmpCentralizadora()));
		
		//---- Itens
		if (ab56.getAb561s() != null) ab56.getAb561s().clear();
		for (int i = 0; i < sprAb561s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab561 ab561 = (Ab561)sprAb561s.getValueAt(i, "Instancia");
			if (ab561 == null) ab561 = new Ab561();
			super.setMensagem("Salvando item " + sprAb561s.getValorString(i, "Código"));
			ab561.setAb561itement(sprAb561s.getValorString(i, "Código"));
			// The Ab50 is searched again by MPS number and SAM code instead of taken from the
			// control. When Código is null the link is set to null.
			ab561.setAb50(sprAb561s.getValorString(i, "Código") == null ? null : ab50Dao.findByMpsAndCodigo((sprAb561s.getValorString(i, "MPS").equals("M") ? 0 : (sprAb561s.getValorString(i, "MPS").equals("P") ? 1 : 2)), sprAb561s.getValorString(i, "SAM")));
			ab56.addToAb561s(ab561);
		}

		//---- Unidades
		if (ab56.getAb562s() != null) ab56.getAb562s().clear();
		for (int i = 0; i < sprAb562s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab562 ab562 = (Ab562)sprAb562s.getValueAt(i, "Instancia");
			if (ab562 == null) ab562 = new Ab562();
			super.setMensagem("Salvando unid. " + sprAb562s.getValorString(i, "Código"));
			ab562.setAb562unident(sprAb562s.getValorString(i, "Código"));
			// Only the typed SAM text is stored for units. The Ab19 object found during validation
			// is not attached.
			ab562.setAb562unidsam(sprAb562s.getValorString(i, "SAM"));
			ab56.addToAb562s(ab562);
		}
		
		//---- Tabelas
		if (ab56.getAb563s() != null) ab56.getAb563s().clear();
		for (int i = 0; i < sprAb563s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab563 ab563 = (Ab563)sprAb563s.getValueAt(i, "Instancia");
			if (ab563 == null) ab563 = new Ab563();
			super.setMensagem("Salvando tab. preço " + sprAb563s.getValorString(i, "Código"));
			ab563.setAb563tabent(sprAb563s.getValorString(i, "Código"));
			// The looked-up object is cast to the type its control was built for: Ab60 here, then
			// Ab18, Ab31 and Ab15 in the grids below.
			ab563.setAb60((Ab60)controleAb563tabsam.getObjetoInSpread(i));
			ab56.addToAb563s(ab563);
		}
		
		//---- PCD
		if (ab56.getAb564s() != null) ab56.getAb564s().clear();
		for (int i = 0; i < sprAb564s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab564 ab564 = (Ab564)sprAb564s.getValueAt(i, "Instancia");
			if (ab564 == null) ab564 = new Ab564();
			super.setMensagem("Salvando pcd " + sprAb564s.getValorString(i, "Código"));
			ab564.setAb564pcdent(sprAb564s.getValorString(i, "Código"));
			ab564.setAb18((Ab18)controleAb564pcdsam.getObjetoInSpread(i));
			ab56.addToAb564s(ab564);
		}
		
		//---- Condições de Pagamento
		if (ab56.getAb565s() != null) ab56.getAb565s().clear();
		for (int i = 0; i < sprAb565s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab565 ab565 = (Ab565)sprAb565s.getValueAt(i, "Instancia");
			if (ab565 == null) ab565 = new Ab565();
			super.setMensagem("Salvando cond. pgto. " + sprAb565s.getValorString(i, "Código"));
			ab565.setAb565cpent(sprAb565s.getValorString(i, "Código"));
			ab565.setAb31((Ab31)controleAb565cpsam.getObjetoInSpread(i));
			ab56.addToAb565s(ab565);
		}
		
		//---- Tipo de Documento
		if (ab56.getAb566s() != null) ab56.getAb566s().clear();
		for (int i = 0; i < sprAb566s.getRowCount(); i++) {
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ab566 ab566 = (Ab566)sprAb566s.getValueAt(i, "Instancia");
			if (ab566 == null) ab566 = new Ab566();
			super.setMensagem("Salvando tipo de documento " + sprAb566s.getValorString(i, "Código"));
			ab566.setAb566tipoent(sprAb566s.getValorString(i, "Código"));
			ab566.setAb15((Ab15)controleAb566tiposam.getObjetoInSpread(i));
			ab56.addToAb566s(ab566);
		}
	
	}


	/**
	 * Public accessors from here on return the screen's components, controls and DAO unchanged,
	 * with no copying or checks.
	 */
	public TextFieldNavegacao getNvgAb56ent() {
		return nvgAb56ent;
	}

	public Panel getPnlControleAb56ent() {
		return pnlControleAb56ent;
	}

	public Label getLabelAb56ent() {
		return labelAb56ent;
	}

	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public ControleDeNavegacao getControleAb56ent() {
		return controleAb56ent;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprAb561s() {
		return sprAb561s;
	}

	public ScrollPane getScrUnidadesMedida() {
		return scrUnidadesMedida;
	}

	public Spread getSprAb562s() {
		return sprAb562s;
	}

	public ScrollPane getScrTabPreco() {
		return scrTabPreco;
	}

	public Spread getSprAb563s() {
		return sprAb563s;
	}

	public ScrollPane getScrPcd() {
		return scrPcd;
	}

	public Spread getSprAb564s() {
		return sprAb564s;
	}

	public ScrollPane getScrCondPgto() {
		return scrCondPgto;
	}

	public Spread getSprAb565s() {
		return sprAb565s;
	}

	public ScrollPane getScrAb566s() {
		return scrAb566s;
	}

	public Spread getSprAb566s() {
		return sprAb566s;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAb56obteritem() {
		return cmbAb56obteritem;
	}

	/**
	 * Returns the item control, whose lookup filter reads the MPS column of the row passed to
	 * getWhereNavegacao.
	 */
	public ControleDeNavegacao getControleAb561itemsam() {
		return controleAb561itemsam;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	public ControleDeNavegacao getControleAb563tabsam() {
		return controleAb563tabsam;
	}

	public ControleDeNavegacao getControleAb564pcdsam() {
		return controleAb564pcdsam;
	}

	public ControleDeNavegacao getControleAb565cpsam() {
		return controleAb565cpsam;
	}

	public ControleDeNavegacao getControleAb566tiposam() {
		return controleAb566tiposam;
	}

	/**
	 * Returns the DAO created in initComponents; it is null if called before initComponents has
	 * run.
	 */
	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}


}
