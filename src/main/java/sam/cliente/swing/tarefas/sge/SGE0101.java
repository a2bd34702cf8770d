/*
 * A record-maintenance screen for Ga01 entries, each scoped to the active company grouping and
 * linked to a list of vehicles. isTarefaValida resolves the grouping id first; windowLoad then
 * uses it to fill the combo boxes from the Ab01BO name maps and Aa131 legends and to extend the
 * title. Navigation and unique-key queries filter on that same id. exibirObjeto copies an entity
 * into the widgets and the vehicle spread, validarRegistro checks the code and every spread row,
 * and comporObjeto copies widget values back, turning combo names into numbers through the shared
 * maps.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Map;

import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;
import sam.vo.sge.Ga01;
import sam.vo.sge.Ga011;

/**
 * Cadastro de ocorrências para expedição/carga
 */
public class SGE0101 extends TelaCadastro {
	
	//Atributos da tela
	private Label label1;
	/**
	 * Limited to 4 characters; losing focus runs a unique-key check scoped to the current
	 * grouping.
	 */
	private TextFieldString txtGa01codigo;
	private Label label2;
	private TextFieldString txtGa01nome;
	private CheckBox chkGa01carga;
	private CheckBox chkGa01aviso;
	private CheckBox chkGa01aplicdoc;
	private Label label3;
	private TextFieldDecimal txtGa01valor;
	private ComboBox cmbGa01campo;
	private CheckBox chkGa01docobs1;
	private CheckBox chkGa01docobs4;
	private Label label4;
	private ComboBox cmbGa01doc;
	private Label label5;
	private ComboBox cmbGa01docvlr;
	private CheckBox chkGa01custo;
	private ScrollPane scrGa011s;
	/**
	 * Holds one row per linked vehicle; the "Instancia" column carries the Ga011 object behind
	 * each row so saving can reuse it.
	 */
	private Spread sprGa011s;
	private Button btnManutOcorrenciasVeiculos;
	
	
	//Outros atributos da tela:
	private ControleDeNavegacao controleGa011veiculo;
	/**
	 * Set in isTarefaValida and read afterwards by the title, the navigation filter, the
	 * unique-key filter and comporObjeto.
	 */
	private Long aa90id;
	private Aa90DAO aa90Dao;
	private Aa131DAO aa131dao;
	private Ab01BO ab01bo;
	/**
	 * Maps a field number to its display name; windowLoad adds -1 as "Nenhum".
	 */
	private Map<Integer, String> mapValores;
	/**
	 * Reverse of mapValores, used by comporObjeto to turn the selected combo text back into a
	 * field number.
	 */
	private Map<String, Integer> mapCpoByNome;


	/**
	 * Construtor da classe
	 * 
	 * @param frame
	 */
	public SGE0101(Frame frame) {
		super(frame,new Ga01());
		setTitle("SGE0101 - Ocorrências para Expedição");
		// Also creates aa90Dao and ab01bo, which windowLoad needs later.
		initComponents();
	}

	/**
	 * Inicializar componentes
	 */
	protected void initComponents() {
		label1 = new Label();
		txtGa01codigo = new TextFieldString();
		label2 = new Label();
		txtGa01nome = new TextFieldString();
		chkGa01carga = new CheckBox();
		chkGa01aviso = new CheckBox();
		chkGa01aplicdoc = new CheckBox();
		label3 = new Label();
		txtGa01valor = new TextFieldDecimal();
		cmbGa01campo = new ComboBox();
		chkGa01docobs1 = new CheckBox();
		chkGa01docobs4 = new CheckBox();
		label4 = new Label();
		cmbGa01doc = new ComboBox();
		label5 = new Label();
		cmbGa01docvlr = new ComboBox();
		chkGa01custo = new CheckBox();
		scrGa011s = new ScrollPane();
		sprGa011s = new Spread();
		btnManutOcorrenciasVeiculos = new Button();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is placed by setBounds, so the size block further
		// down has to work out the window size by hand.
		contentPane.setLayout(null);
	
		//---- label1 ----
		label1.setText("C\u00f3digo");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 11), label1.getPreferredSize()));
	
		//---- txtGa01codigo ----
		txtGa01codigo.setMaxLength(4);
		txtGa01codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtGa01codigoFocusLost(e);
			}
		});
		contentPane.add(txtGa01codigo);
		txtGa01codigo.setBounds(43, 4, 36, txtGa01codigo.getPreferredSize().height);
	
		//---- label2 ----
		label2.setText("Nome");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(105, 11), label2.getPreferredSize()));
	
		//---- txtGa01nome ----
		txtGa01nome.setMaxLength(30);
		contentPane.add(txtGa01nome);
		txtGa01nome.setBounds(136, 4, 217, txtGa01nome.getPreferredSize().height);
	
		//---- chkGa01carga ----
		chkGa01carga.setText("Default de Carga");
		contentPane.add(chkGa01carga);
		chkGa01carga.setBounds(new Rectangle(new Point(6, 38), chkGa01carga.getPreferredSize()));
	
		//---- chkGa01aviso ----
		chkGa01aviso.setText("Ocorr\u00eancia de Aviso");
		contentPane.add(chkGa01aviso);
		chkGa01aviso.setBounds(new Rectangle(new Point(6, 94), chkGa01aviso.getPreferredSize()));
	
		//---- chkGa01aplicdoc ----
		chkGa01aplicdoc.setText("Aplicar valor ao Documento no campo");
		contentPane.add(chkGa01aplicdoc);
		chkGa01aplicdoc.setBounds(new Rectangle(new Point(6, 122), chkGa01aplicdoc.getPreferredSize()));
	
		//---- label3 ----
		label3.setText("Valor Default");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(166, 159), label3.getPreferredSize()));
		contentPane.add(txtGa01valor);
		txtGa01valor.setBounds(237, 152, 112, txtGa01valor.getPreferredSize().height);
		contentPane.add(cmbGa01campo);
		cmbGa01campo.setBounds(237, 121, 112, cmbGa01campo.getPreferredSize().height);
	
		//---- chkGa01docobs1 ----
		chkGa01docobs1.setText("Importar observa\u00e7\u00e3o do documento para uso interno (1) ");
		contentPane.add(chkGa01docobs1);
		chkGa01docobs1.setBounds(new Rectangle(new Point(6, 186), chkGa01docobs1.getPreferredSize()));
	
		//---- chkGa01docobs4 ----
		chkGa01docobs4.setText("Importar observa\u00e7\u00e3o do documento para o contribuinte (4)");
		contentPane.add(chkGa01docobs4);
		chkGa01docobs4.setBounds(new Rectangle(new Point(6, 215), chkGa01docobs4.getPreferredSize()));
	
		//---- label4 ----
		label4.setText("Default de Documento:");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 69), label4.getPreferredSize()));
		contentPane.add(cmbGa01doc);
		cmbGa01doc.setBounds(134, 60, 115, cmbGa01doc.getPreferredSize().height);
	
		//---- label5 ----
		label5.setText("Importar valor deste campo do documento para a ocorr\u00eancia");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(7, 247), label5.getPreferredSize()));
		contentPane.add(cmbGa01docvlr);
		// Uses a fixed height of 23, unlike the other combos, which take their preferred height.
		cmbGa01docvlr.setBounds(303, 241, 112, 23);
	
		//---- chkGa01custo ----
		chkGa01custo.setText("Ocorr\u00eancia de Custo/Despesa");
		contentPane.add(chkGa01custo);
		chkGa01custo.setBounds(new Rectangle(new Point(237, 94), chkGa01custo.getPreferredSize()));
	
		//======== scrGa011s ========
		{
			scrGa011s.setBorder(new TitledBorder(null, "Ve\u00edculos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			scrGa011s.setViewportView(sprGa011s);
		}
		contentPane.add(scrGa011s);
		scrGa011s.setBounds(5, 265, 408, 162);
	
		//---- btnManutOcorrenciasVeiculos ----
		btnManutOcorrenciasVeiculos.setText("Manuten\u00e7\u00e3o de Ocorr\u00eancias/Ve\u00edculos");
		btnManutOcorrenciasVeiculos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnManutOcorrenciasVeiculosActionPerformed(e);
			}
		});
		contentPane.add(btnManutOcorrenciasVeiculos);
		btnManutOcorrenciasVeiculos.setBounds(211, 428, 201, 23);
	
		{ // compute preferred size
			// Takes the furthest right and bottom edge of any child, then adds the right and
			// bottom insets. For example, the combo at x 303 with width 112 reaches 415, and the
			// button at y 428 with height 23 reaches 451. Labels and check boxes use their
			// preferred size, so the final width can be larger.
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
		// Must follow setPreferredSize so that pack sizes the window to the computed area.
		pack();
		setLocationRelativeTo(getOwner());
		
		//configurando DAOs e BOs
		aa90Dao = RootDAO.factory.getAa90DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();

		// The "Instancia" column is looked up by name in exibirObjeto and comporObjeto, so
		// renaming it breaks both.
		sprGa011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Código").setLarguraTexto(7));
		sprGa011s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		sprGa011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after every column is added and before the navigation control attaches to the
		// spread.
		sprGa011s.configuraSpread();
		controleGa011veiculo = new ControleDeNavegacao(Aa85.class);
		// Links the "Código" column to aa85codigo and the "Nome" column to aa85nome; the trailing
		// true is passed only for the code column.
		controleGa011veiculo.adicionaComponente(sprGa011s, "aa85codigo" , "Código", true);
		controleGa011veiculo.adicionaComponente(sprGa011s, "aa85nome" , "Nome");
		
		// Sets initial focus on the code field; the focus order differs from the on-screen layout,
		// putting the document combo right after "Default de Carga".
		super.setComponenteFocoDefault(txtGa01codigo);
		super.setFocusOrder(txtGa01codigo,txtGa01nome,chkGa01carga,
											   cmbGa01doc,chkGa01aviso,
											   chkGa01custo,chkGa01aplicdoc,
											   cmbGa01campo,txtGa01valor, 
											   chkGa01docobs1,chkGa01docobs4,
											   cmbGa01docvlr);
		
	}

	@Override
	protected boolean isTarefaValida() {
		// If no grouping is found for "GA", a ValidacaoException is raised. A
		// MultitecRuntimeException shows a warning and any other exception goes to the error
		// screen; in both cases the method returns false and aa90id may stay null.
		try {
			//obtendo o agrupamento/ramo de atividade
			aa90id = RootDAO.getIdAgrupamento("GA");
			if(aa90id == null){
				throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
			}
		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}
	
	@Override
	protected void windowLoad() {
		setMensagem("Carregando nomes dos valores");
		// Both maps come from Ab01BO and are changed here by adding the "Nenhum" entry, so -1
		// round-trips between the entity and the combo text.
		mapValores   = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();
		mapValores.put(-1, "Nenhum");
		mapCpoByNome.put("Nenhum", -1);
		// Only the document-value combo gets a leading "Nenhum" item.
		cmbGa01docvlr.addItem("Nenhum");

		// Scans field numbers 0 to 129 in order, so both combos list names by ascending number and
		// skip numbers without a name. For example, if only 0 and 2 have names, the combos show
		// the name for 0 and then the name for 2. Numbers of 130 or more never appear.
		for (int i = 0; i < 130; i++) {
			String vlr = mapValores.get(i);
			if(vlr!=null){
				cmbGa01campo.addItem(vlr);
				cmbGa01docvlr.addItem(vlr);
			}
		}
		//busca o agrupamento para a exibicao do titulo - Nome do agrupamento
		Aa90 aa = aa90Dao.get(aa90id,false);
		setTitle(getTitle()+"    "+aa.getAa90codigo()+" - "+aa.getAa90nome());
		
		aa131dao = RootDAO.factory.getAa131DAO();
		
		// The document combo's items come from the "ga01doc" legends; records are later matched to
		// an item by its leading number.
		cmbGa01doc.addItens(aa131dao.findLegendaByNome("ga01doc"));
		
		// The base load runs last, after every combo already has its items.
		super.windowLoad();
	}
	
	@Override
	public ParametrosWhere getWhereNavegacao() {
		// Navigation shows only records whose ga01agrup equals the active grouping.
		return ParametrosWhere.createWhere("ga01agrup = :agrupamento","agrupamento",aa90id);
	}
	
	@Override
	protected void operarTela() {
		// The maintenance button is enabled only when the current operation code is "c".
		btnManutOcorrenciasVeiculos.setHabilitado(super.getOperacao().equals("c"));
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ga01 ga01 = (Ga01) multitec;
		txtGa01codigo.setValor(ga01.getGa01codigo());
		txtGa01nome.setValor(ga01.getGa01nome());
		// Flags are stored as integers; equals(1) checks the box only for 1. A null flag would
		// throw a NullPointerException here, and the same holds for the other flags below.
		chkGa01carga.setSelected(ga01.getGa01carga().equals(1));
		// Selects the document item whose leading number equals ga01doc; comporObjeto reads it
		// back with getStartNumber(1).
		cmbGa01doc.setSelectedByStartText(ga01.getGa01doc(), 1);
		chkGa01aviso.setSelected(ga01.getGa01aviso().equals(1));
		chkGa01aplicdoc.setSelected(ga01.getGa01aplicdoc().equals(1));
		// Converts the field number to its name; a number missing from mapValores gives null.
		cmbGa01campo.setSelectedItem(mapValores.get(ga01.getGa01campo()));
		txtGa01valor.setValor(ga01.getGa01valor());
		chkGa01docobs1.setSelected(ga01.getGa01docobs1().equals(1));
		chkGa01docobs4.setSelected(ga01.getGa01docobs4().equals(1));
		cmbGa01docvlr.setSelectedItem(mapValores.get(ga01.getGa01docvlr()));
		chkGa01custo.setSelected(ga01.getGa01custo().equals(1));
		// Clears the spread and rebuilds it. The row counter advances only for non-null Ga011
		// entries, so a list [a, null, b] fills rows 0 and 1 with no gap.
		sprGa011s.apagarSpread();
		int i=0;
		for (Ga011 ga011 : ga01.getGa011s()) {
			if(ga011==null)continue;
			sprGa011s.addRow();
			// Passes the Aa85 id, or null when the Ga011 has no Aa85, so the navigation control
			// fills that row's code and name.
			controleGa011veiculo.setObjetoIdSpread(ga011.getAa85()==null? null : ga011.getAa85().getAa85id(), i);
			// Keeps the Ga011 itself in the row so that comporObjeto updates the same instance
			// instead of creating a new one.
			sprGa011s.setValueAt(ga011, i, "Instancia");
			i++;
		}
		// txtNivel belongs to the base screen.
		txtNivel.setValor(ga01.getGa01nv());
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
	ValidacaoSpreadException {
		//validacoes...
		if(txtGa01codigo.getValorString()==null){
			throw new ValidacaoCadastroException("Necessário informar o código.","ga01codigo");
		}
		//valida o código do veículo
		for (int i = 0; i < sprGa011s.getRowCount(); i++) {
			if(controleGa011veiculo.getObjetoInSpread(i)==null){
				throw new ValidacaoSpreadException("Necessário informar o veículo.",sprGa011s, i, "Código");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ga01 ga01 = (Ga01) multitec;
		// Loads the active grouping by aa90id, so a saved record always belongs to the grouping
		// the screen was opened with.
		ga01.setAa90(aa90Dao.load(aa90id));
		ga01.setGa01codigo(txtGa01codigo.getValorString());
		ga01.setGa01nome(txtGa01nome.getValorString());
		ga01.setGa01carga(chkGa01carga.isSelected() ? 1 :0);
		// Reverses setSelectedByStartText: takes the leading number of the selected document item.
		ga01.setGa01doc(cmbGa01doc.getStartNumber(1));
		ga01.setGa01aviso(chkGa01aviso.isSelected() ? 1 :0);
		ga01.setGa01aplicdoc(chkGa01aplicdoc.isSelected() ? 1 :0);
		// Converts the name to a number: "Nenhum" gives -1, and a selection not in the map gives
		// null.
		ga01.setGa01campo(mapCpoByNome.get(cmbGa01campo.getSelectedItem()));
		ga01.setGa01valor(txtGa01valor.getValorDecimal());
		ga01.setGa01docobs1(chkGa01docobs1.isSelected() ? 1 :0);
		ga01.setGa01docobs4(chkGa01docobs4.isSelected() ? 1 :0);
		ga01.setGa01docvlr(mapCpoByNome.get(cmbGa01docvlr.getSelectedItem()));
		ga01.setGa01custo(chkGa01custo.isSelected() ? 1 :0);
		ga01.setGa01du(super.getDataUsrUltimaAlteracao());
		ga01.setGa01nv(txtNivel.getValorInteger());
		// Empties the existing collection before refilling it from the rows, so rows removed in
		// the spread drop out of the record.
		if (ga01.getGa011s() != null)
			ga01.getGa011s().clear();

		for(int i=0;i<sprGa011s.getRowCount();i++){
			// Checks for cancellation before each row, so a cancelled save stops partway through
			// with the collection only partly rebuilt.
			if(super.isCancelado()) throw new ThreadCanceladaException();
			Ga011 ga011 = (Ga011) sprGa011s.getValueAt(i, "Instancia");
			// Rows added by the user have no stored instance, so they get a new Ga011.
			if(ga011==null)ga011 = new Ga011(); 
			super.setMensagem("Salvando veículos...");
			ga011.setAa85((Aa85) controleGa011veiculo.getObjetoInSpread(i));
			ga01.addToGa011s(ga011);	
		}
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Upper-cases both sides for a case-insensitive match; a null code is compared as an empty
		// string. For example, "ab1" is checked as "AB1" within the current grouping.
		String codigo = (txtGa01codigo.getValorString()==null? "" : txtGa01codigo.getValorString().toUpperCase());
		return ParametrosWhere.createWhere("UPPER(ga01codigo) = :codigo AND ga01agrup = :agrupamento",new String[]{"codigo","agrupamento"},new Object[]{codigo,aa90id});
	}
	
	/************************************************
	* 
	*              OUTROS EVENTOS DA TELA 
	* 
	 ***********************************************/
	
	private void txtGa01codigoFocusLost(FocusEvent e) {
		// Checks uniqueness as soon as the code field loses focus, before saving.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/************************************************
	* 
	*                    EVENTOS
	* 
	 ***********************************************/
	private void btnManutOcorrenciasVeiculosActionPerformed(ActionEvent e) {
		try {
			// Opens SGE0101P1 with this screen as its owner, then executaAtualizar runs once
			// setVisible returns; any failure goes to the error screen.
			new SGE0101P1(this).setVisible(true);
			executaAtualizar();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar manutenção de ocorrências/veículos.");
		}
	}

	/**
	 * The getters below return the live fields without copying, so callers share the same widgets
	 * and maps.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldString getTxtGa01codigo() {
		return txtGa01codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtGa01nome() {
		return txtGa01nome;
	}

	public CheckBox getChkGa01carga() {
		return chkGa01carga;
	}

	public CheckBox getChkGa01aviso() {
		return chkGa01aviso;
	}

	public CheckBox getChkGa01aplicdoc() {
		return chkGa01aplicdoc;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldDecimal getTxtGa01valor() {
		return txtGa01valor;
	}

	public ComboBox getCmbGa01campo() {
		return cmbGa01campo;
	}

	public CheckBox getChkGa01docobs1() {
		return chkGa01docobs1;
	}

	public CheckBox getChkGa01docobs4() {
		return chkGa01docobs4;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbGa01doc() {
		return cmbGa01doc;
	}

	/**
	 * Stays null until isTarefaValida finds a grouping.
	 */
	public Long getAa90id() {
		return aa90id;
	}

	public Aa90DAO getAa90Dao() {
		return aa90Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public Map<Integer, String> getMapValores() {
		return mapValores;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbGa01docvlr() {
		return cmbGa01docvlr;
	}

	public CheckBox getChkGa01custo() {
		return chkGa01custo;
	}

	public ScrollPane getScrGa011s() {
		return scrGa011s;
	}

	public Spread getSprGa011s() {
		return sprGa011s;
	}

	public Button getBtnManutOcorrenciasVeiculos() {
		return btnManutOcorrenciasVeiculos;
	}

	public ControleDeNavegacao getControleGa011veiculo() {
		return controleGa011veiculo;
	}

	/**
	 * Stays null until windowLoad has run.
	 */
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	
}
