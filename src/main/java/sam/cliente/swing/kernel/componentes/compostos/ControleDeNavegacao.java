package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDefault;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.dao.kernel.NavegacaoDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.BancoDadosException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;

/**
 * 
 * Controlador de navegação de registros. Manager dos componentes de navegação que 
 * são adicionados a ele (também funciona com Spread)
 * 
 */
public class ControleDeNavegacao {
	
	/**
	 * Quando verdadeiro, as buscas por id validam o registro com o where da navegação e das permissões de acesso;
	 * caso o registro só exista sem esse where, a FK é registrada na tela de cadastro como falha de empresa centralizadora.
	 * */
	public static boolean VALIDAR_FOREIGN_KEY_NOS_CADASTROS = false;
	
	/**SpringColumns**/
	protected String[] camposConsultar;
	protected String[] camposExibirF4;
	
	//Componentes adicionados ao controle
	protected List<JComponent> componentes;
	//Atributos dos componentes
	protected List<String> atributosExibicao;
	
	//Atributos ocultos a serem controlados
	protected List<String> atributosOcultos;
	//Valores dos atributos ocultos
	protected Map<String,Object> valoresOcultos;
	
	//DAO utilizado nas consultas da navegação
	protected NavegacaoDAO daoNavegacao;
	//Classe da entidade a ser controlada
	protected Class entidadeClass;
	//Objeto da entidade a ser controlada
	protected EntidadeMultitec entidade;
	//Linha da Spread que está editando atualmente
	protected Integer linhaSpread;
	//colunas da spread controladas
	protected List<String> colunas;
	//Campo utilizado simplificar o find por uma spread
	protected String colunaUnique;
	protected String atributoUnique;
	
	//Flag para especificar se é manager de uma Spread
	protected boolean managerSpread;
	//coluna na Spread que está alterando atualmente
	protected Integer colunaSpread;
	
	//Componentes de navegação inicial/final
	protected boolean inicial; 
    protected String campoInicialFinal;
    protected int indexCompNavegInicialFinal = -1;
    
	//Indica qual empresa centralizadora usar como condição
	protected String empresaCentralizadora;
	//Join a ser acrescentado na consulta da entidade controlada
	protected String join;
	
	//Controladores de registros(podem diferenciar os registros controlados pelo controle de navegação)
	protected Map<AbstractButton, String> controladoresDeRegistros;
	//Botões de navegação default
	protected ButtonList buttonList;
	
	
	protected ControleDeNavegacao(){}
	
	
	/**
	 * 
	 * @param classe - classe da entidade a ser controlada
	 */
	public ControleDeNavegacao(Class classe){
		this(classe,null);
	}
	
	
	/**
	 * Controlador de navegação de registros
	 * @param entidadeClass
	 *            - classe da entidade a ser controlada
	 * @param join - expressão de join a ser acrescentada na consulta; se nula, é utilizado o join F4 da entidade
	 */
	public ControleDeNavegacao(Class entidadeClass, String join){
		this.entidadeClass = entidadeClass;
		try {
			this.entidade = (EntidadeMultitec) this.entidadeClass.newInstance();
		} catch (Exception e) {
	      throw new MultitecRuntimeException("Erro ao criar Entidade controlada pelo controle de navegação");
		}
		if(join == null)
			this.join = entidade.getJoinF4();
		else
			this.join = join;
		daoNavegacao = new NavegacaoDAO(entidadeClass,this.join);
		
		atributosExibicao = new ArrayList<String>();
		componentes = new ArrayList<JComponent>();
		colunas = new ArrayList<String>();
		empresaCentralizadora = entidade.getNomeEmpCentralizadora();
		// Only centralizing-company names of at most 4 characters are kept. Longer names are
		// dropped, so getWhereNavegacao then adds no default company condition.
		if(empresaCentralizadora != null && empresaCentralizadora.length() > 4){
			empresaCentralizadora = null;
		}
	}

	/**
	 * Adiciona um componente ao controlador de navegação de registros
	 * 
	 * @param component
	 *            - componente a ser adicionado
	 * @param atributo
	 *            - atributo exibido pelo componente
	 */
	public void adicionaComponente(JComponent component, String atributo) {
		// Only the first component that sets componenteFocoDefault triggers the focus logic. After
		// that, navigation fields added later lose focusability of their main component, so the
		// default field stays the only one reached by focus.
		if(componenteFocoDefault == null)
			verificaTipoDaEntidade(component,atributo);
		else if(component instanceof TextFieldNavegacao){
			((TextFieldNavegacao)component).getComponentePrincipal().setFocusable(false);
		}
        atributosExibicao.add(atributo);
        componentes.add(component);
        if (component instanceof TextFieldNavegacao) {
            TextFieldNavegacao tfn = (TextFieldNavegacao) component;
            // A navigation field can belong to only one controller, because it keeps a single
            // manager and index.
            if (tfn.getComponentManager() != null)
                throw new MultitecRuntimeException("O componente que está sendo adicionado já foi adicionado a outro Controle de Navegação. Atributo: " + atributo);
            tfn.setComponentManager(this);
            // The index stored in the field is its position in atributosExibicao. The navigation
            // methods and preencherComponentes rely on the component list and the attribute list
            // staying in the same order.
            tfn.setIndexManager(atributosExibicao.size() - 1);
        }
        // The DAO is given the full list again on every addition, so its column order always
        // mirrors atributosExibicao followed by atributosOcultos.
        daoNavegacao.setAtributos(atributosExibicao, atributosOcultos);
    }
	
	public void adicionaComponente(Spread spread,String atributo,String coluna){
		adicionaComponente(spread, atributo, coluna,false);
	}

	/**
	 * Adiciona a coluna da spread a ser controlada pelo controlador de navegação de registros
	 * @param spread 
	 * @param atributoUnique - atributo da coluna
	 * @param colunaUnique - nome da coluna
	 * @param unique - define se a coluna será a única a ser controlada para o obter o objeto
	 * ou campo q que será pesquisado
	 */
	public void adicionaComponente(Spread spread,String atributoUnique,String colunaUnique,boolean unique){
		managerSpread = true;
		adicionaComponente(spread, atributoUnique);
		if(unique){
			this.colunaUnique = colunaUnique;
			this.atributoUnique = atributoUnique;
		}
		// The column editor is registered with the index of the attribute just added for the
		// spread. The column name is also appended to colunas, whose order gives the positions in
		// dados used when filling the row.
		JComponent component = spread.getColunas().get(spread.convertColumnNameToIndexModel(colunaUnique)).getEditorComponent();
		if(component instanceof TextFieldNavegacao){
			((TextFieldNavegacao)component).setComponentManager(this);
			((TextFieldNavegacao)component).setIndexManager(atributosExibicao.size() - 1);
		}else if(unique){
			throw new MultitecRuntimeException("Somente Colunas de Navegação podem ser adicionadas como única ao Controle de Navegação.");
		}
		colunas.add(colunaUnique);
	}
	
	/**
	 * Adiciona um atributo alteravel via programação ao controle de navegação de registros
	 * @param atributo
	 */
	public void adicionaAtributoOculto(String atributo){
		// Spread filling walks colunas only, so hidden attributes are rejected for spread
		// controllers.
		if(managerSpread)
			throw new MultitecRuntimeException("Para navegação em Spread não pode haver atributos ocultos");
		if(atributosOcultos == null)
			atributosOcultos = new ArrayList<String>();
		atributosOcultos.add(atributo);
		daoNavegacao.setAtributos(atributosExibicao, atributosOcultos);
	}
	
	/**
	 * Adiciona um controlador para verificar quais registros serão retornados
	 * @param buttons
	 */
	public void adicionaControladorDeRegistro(AbstractButton... buttons){
		for(AbstractButton button : buttons){
		    if(button != null)
		        adicionaControladorDeRegistro(button);
		}
	}
	
	/**
	 * Adiciona um controlador para verificar quais registros serão retornados
	 * @param button
	 */
	public void adicionaControladorDeRegistro(AbstractButton button){
		if(button instanceof CheckBox){
			CheckBox abstractButton = ((CheckBox)button);
			if(abstractButton.getTipoEntidade() == null)
				throw new MultitecRuntimeException("O Controlador de Registro fornecido ao Controle de Navegação não possui tipo de entidade");
			adicionaControladorDeRegistro(button, getAtributoControlado(abstractButton.getTipoEntidade()));
		}else if(button instanceof RadioButton){
			RadioButton abstractButton = ((RadioButton)button);
			if(abstractButton.getTipoEntidade() == null)
				throw new MultitecRuntimeException("O Controlador de Registro fornecido ao Controle de Navegação não possui tipo de entidade");
			adicionaControladorDeRegistro(button, getAtributoControlado(abstractButton.getTipoEntidade()));
		}
		else{
			throw new MultitecRuntimeException("Controle de navegação só pode ser do tipo CheckBox ou RadioButton");
		}
			
	}
	
	
	/**
	 * Adiciona um controlador para verificar quais registros serão retornados
	 * @param button
	 * @param atributo - condição aplicada quando o controlador estiver selecionado
	 */
	public void adicionaControladorDeRegistro(AbstractButton button, String atributo){
		// The condition must start with the lower-case simple class name, which is the table alias
		// used in queries (see getAliasTabela).
		if(!atributo.startsWith(entidadeClass.getSimpleName().toLowerCase()))
			throw new MultitecRuntimeException("O Atributo informado para o Controlador De Registro não pertence a entidade informada no Controle de Navegação");
		if(controladoresDeRegistros == null)
			controladoresDeRegistros = new HashMap<AbstractButton, String>();
		controladoresDeRegistros.put(button, atributo);
	}

	/**
	 * Adiciona um FocusListener em todos os componentes do controlador de
	 * navegação de registros
	 * @param listener
	 */
	public void addFocusListener(FocusListener listener) {
		for(JComponent comp : componentes)
			comp.addFocusListener(listener);
	}

	/**
	 * Remove um FocusListener em todos os componentes do controlador de navegação de registros
	 * 
	 * @param listener
	 */
	public void removeFocusListener(FocusListener listener) {
		for(JComponent comp : componentes)
			comp.removeFocusListener(listener);
	}

	/**
	 * Seta os campos a serem exibidos na consulta
	 * 
	 * @param campos 
	 *            - padrão SpringColumns (campo;descricao;ordenacao)
	 */
	public void setCamposF4(String[] campos) {
		camposConsultar = campos;
	}
	
	/**
	 * Navega para o primeiro registro
	 * @throws BancoDadosException 
	 */
	protected void primeiroRegistro(int index) throws BancoDadosException{
		if(buttonList != null)
			buttonList.executouNavegacao();
    	Object[] novosDados = daoNavegacao.primeiro(
	          atributosExibicao.get(index),
	          getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
            preencherComponentes(novosDados, -1);
	}

	/**
	 * Navega para o registro anterior ao informado
	 * @param objeto - identificador de parâmetro
	 * @throws BancoDadosException 
	 */
	protected void registroAnterior(int index, Object objeto) throws BancoDadosException{
		if(buttonList != null)
			buttonList.executouNavegacao();
    	Object[] novosDados = daoNavegacao.anterior(objeto,
	          atributosExibicao.get(index),
	          getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
	          preencherComponentes(novosDados, -1);
	}

	/**
	 * Navega para o proximo registro atual do objeto passado
	 * @param objeto - identificador de parâmetro
	 * @throws BancoDadosException 
	 */
	protected void registroPosterior(int index, Object objeto) throws BancoDadosException{
		if(buttonList != null)
			buttonList.executouNavegacao();
		Object[] novosDados = daoNavegacao.proximo(objeto,
	        atributosExibicao.get(index),
	        getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
	        preencherComponentes(novosDados, -1);
	}

	/**
	 * Navega para o último registro
	 * @throws BancoDadosException 
	 */
	protected void ultimoRegistro(int index) throws BancoDadosException {
		if(buttonList != null)
			buttonList.executouNavegacao();
        Object[] novosDados = daoNavegacao.ultimo(
	          atributosExibicao.get(index),
	          getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
	        preencherComponentes(novosDados, -1);
	}

	/**
	 * Busca o objeto passado como parâmetro e exibe seu registro correspondente
	 * 
	 * @param objeto - identificador de parâmetro
     * @return true caso o registro seja encontrado
     */
    public boolean find(int index, Object objeto) {
        if(buttonList != null)
            buttonList.executouNavegacao();
        // A null or empty value clears every component and counts as not found.
        if(objeto == null || objeto.toString().length() == 0){
            limparComponente();
            return false;
        }
        try {
            Object[] novosDados = null;
            novosDados = daoNavegacao.findByOperadorIgnoreCase(
                    atributosExibicao.get(index),
                    objeto, "=",
                    getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
            if (novosDados == null)
                return false;
            preencherComponentes(novosDados, -1);
            return true;
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao procurar registro pelo componente de navegação", e);
        }
    }
	

	/**
	 * Chama a tela de Listar para consulta de um registro que será rotornado para
	 * os componentes do controlador de navegação de registros
	 */
	public void listar(int index) {
		if(buttonList != null)
			buttonList.executouNavegacao();
		Object objetoConsultado = null;
		
		comporCamposF4();
		TelaListar telaF4 = criaTelaListar();
	    telaF4.setWhereConsultar(getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
	    
	    
	    telaF4.setSelecaoUnica(true);
	    telaF4.setVisible(true);
	    // Single selection, so only the first result is used. The record is then reloaded by id
	    // with the same filter.
	    objetoConsultado = (telaF4.getResultados() != null && telaF4.getResultados().size() > 0 ? telaF4.getResultados().get(0) : null); 
	    if (objetoConsultado != null) {
	    	Object[] novosDados = daoNavegacao.findById(objetoConsultado,
	          getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
	    	if(novosDados == null)
	    		return;
	          preencherComponentes(novosDados, -1);
	    }
	}
	
	//método para sobrecrever a criação da tela de consultar
	protected TelaListar criaTelaListar(){
		return new TelaListar(camposExibirF4, camposConsultar,
			      daoNavegacao.getTabela(), entidade.getCampoId(),join );
	}
	

	public void setButtonList(ButtonList buttonList){
        this.buttonList = buttonList;
    }
	
	/**
     * Obtem a quantidade de registros
     */
    public int getQuantidadeRegistros(){
    	return daoNavegacao.getQuatidadeRegistros(getWhereNavegacaoAndPermissaoAcesso(linhaSpread));
    }
    
    /**
     * Obtem uma lista dos atributos da entidade controlada pelo controle de navegação
     * @param atributoOrdenacao - atributo que será utilizado como ordenação em questão
     * @param numeroDeUniqueConstraint - caso o atributoOrdenacao pertencer a Constraint informar o seu valor
     * @param atributoConstraint - atributo que faz parte da contraint e será verificado
     * @param valorConstrait - valor do atributo da constraint
     */
	public  List<ListItem> getListInicialFinal(String atributoOrdenacao,int numeroDeUniqueConstraint,
			String atributoConstraint, int valorConstrait) {
		return daoNavegacao.getListInicialFinal(atributoOrdenacao,numeroDeUniqueConstraint,atributoConstraint,
				getWhereNavegacaoAndPermissaoAcesso(null) ,valorConstrait);
	}
	
	public List<?> getListConteudoSelecionado(String atributoBuscado, List<Long>numeros){
		return daoNavegacao.getListConteudoSelecionado(atributoBuscado,numeros);
	}
    
	/**
	 * Seta o componente como Inicial/Final
	 * @param inicial - indica se componente é incial ou final (true = Inicial)
	 */
    private void setInicialFinal(boolean inicial){
        // The loop requires exactly one navigation field. It records that field's attribute and
        // index, which getCampoInicialFinal and getCompNavegInicialFinal then use.
        int count = 0, indexComp = 0;
        for(JComponent component : componentes){
        	if(component instanceof TextFieldNavegacao){
        		campoInicialFinal = atributosExibicao.get(indexComp);
        		indexCompNavegInicialFinal = indexComp;
        		if(count != 0)
        			throw new MultitecRuntimeException("Para setar um Controle de Navegação como inicial ou final é necessário existir apenas um Componente de Navegação neste controle");
        		count = 1;
        	}
        	indexComp++;
    	}
    	if(count == 0)
    		throw new MultitecRuntimeException("Para setar um Controle de Navegação como inicial ou final é necessário existir ao menos um Componente de Navegação neste controle");
    	this.inicial = inicial;
    	// The start control loads the first record and the end control loads the last, using only
    	// the navigation where without a spread row.
    	startInicialFinal();
    }
    
    /**
	 * Obtem o componente de Navegação utilizado pelo Inicial/Final
	 * @return o componente de navegação.
	 * @throws MultitecRuntimeException caso este controle não seja um controle de Inicial/Final
	 */
    public TextFieldNavegacao getCompNavegInicialFinal(){
    	if(indexCompNavegInicialFinal == -1)
			throw new MultitecRuntimeException("Este controle de navegação não é um controle de Inicial/Final");
    	return (TextFieldNavegacao) componentes.get(indexCompNavegInicialFinal);
    }
    
	/**
	 * Obtem o atributo controlado no Inicial/Final
	 * @return o nome do atributo
	 * @throws MultitecRuntimeException caso este controle não seja um controle de Inicial/Final
	 */
    public String getCampoInicialFinal(){
    	if(indexCompNavegInicialFinal == -1)
			throw new MultitecRuntimeException("Este controle de navegação não é um controle de Inicial/Final");
    	return campoInicialFinal;
    }
    
    public String getAliasTabela(){
		return entidadeClass.getSimpleName().toLowerCase();
	}
    
    /**
     * Método statico para informar qual controle é inicio e qual é o final
     * @param inicial - controle incial
     * @param finaL - controle final
     */
    public static void inicialFinal(ControleDeNavegacao inicial,ControleDeNavegacao finaL){
    	if(inicial != null)
    		inicial.setInicialFinal(true);
    	if(finaL != null)
    		finaL.setInicialFinal(false);
    }
    
    /**
     * Navega para o primeiro registro se o controle for inicial, ou para o último se for final
     */
    private void startInicialFinal(){
    	if(managerSpread)
    		throw new MultitecRuntimeException("Não é permitido componente Inicial/Final na Spread");
		if(campoInicialFinal != null){
			if (inicial) {
				Object[] novosDados = daoNavegacao.primeiro(campoInicialFinal,
						   getWhereNavegacaoAndPermissaoAcesso(null));
				preencherComponentes(novosDados, -1);
			} else {
				Object[] novosDados = daoNavegacao.ultimo(campoInicialFinal,
						getWhereNavegacaoAndPermissaoAcesso(null));
				preencherComponentes(novosDados, -1);
			}
		}
	}
	
    /**
	 * Define os atributos a serem utilizados na consulta
	 */
	protected void comporCamposF4() {
		try {
			// The parsed fields are cached, and once built they are not recomputed even if
			// setCamposF4 is called later.
			if(camposExibirF4 != null)
				return;
			if (camposConsultar == null) {
				camposConsultar = entidade.getCamposF4();
			}
			if(camposConsultar == null || camposConsultar.length == 0){
				// Fallback: each displayed attribute becomes "attr;attr;N", and only the first one
				// is marked "C". For example, the attributes a and b give "a;a;C" and "b;b;N".
				camposConsultar = new String[atributosExibicao.size()];
				int cont = 0;
				for(String atributo : atributosExibicao){
					camposConsultar[cont] = atributo+";"+atributo+";"+(cont == 0 ? "C" : "N");
					cont++;
				}
			}
			camposExibirF4 = new String[camposConsultar.length];
			int cont = 0;
			for (String campo : camposConsultar) {
				StringTokenizer tok = new StringTokenizer(campo, ";");
				// Each entry must have exactly three ';'-separated parts. The display form drops
				// the last part, so "cod;Código;C" becomes "cod;Código".
				if (tok.countTokens() != 3)
					throw new MultitecRuntimeException(
							"Campo informado para a consulta não se encontra no padrão exigido (\"campo\";\"descricao\";\"ordenação\")");
				camposExibirF4[cont] = campo.substring(0, campo
						.lastIndexOf(";"));
				cont++;
			}
		} catch (Exception e1) {
			// The cache is reset so that the next call tries to build it again instead of keeping
			// a half-filled array.
			camposExibirF4 = null;
			throw new MultitecRuntimeException("Erro ao montar campos para consulta",e1);
		}
	}
	
	public ParametrosWhere getWhereNavegacao(Integer linha){
		ParametrosWhere parametros = new ParametrosWhere();
		if(empresaCentralizadora != null){
			String where = RootDAO.getWherePadrao("", entidadeClass, 0l);
			if(where.length() >0)
				parametros.addWhere("And",where);
		}
		if(controladoresDeRegistros != null){
			StringBuffer where = new StringBuffer("");
			for(AbstractButton checkBox : controladoresDeRegistros.keySet()){
				if(checkBox.isSelected())
					where.append(controladoresDeRegistros.get(checkBox)+" or ");
			}
			// Each selected controller adds "cond or " to the buffer, and the trailing " or " (4
			// chars) is cut off, so two selected give "(a or b)". If no controller is selected, "1
			// = 0" is used so the query returns no rows rather than every row.
			String whereFinal = where.length() == 0 ? "1 = 0" : "("+where.substring(0, where.length()-4)+")";
			parametros.addWhere("and",whereFinal);
		}
		// Returns null instead of an empty ParametrosWhere so callers can treat "no condition"
		// uniformly, as getWhereNavegacaoAndPermissaoAcesso does.
		return parametros.getWhere().length() > 0 ? parametros : null;
	}
	
	/**
     * Obtem where para permissão de acesso aos registros no BD
     * @return os parâmetros do where com os ids permitidos, ou null caso o
     *         usuário possua acesso irrestrito ou o componente esteja em uma tela de relatório
     */
    public ParametrosWhere getWherePermissaoRegistro(){
        String entidadeClassName = entidadeClass.getSimpleName().toUpperCase();
        Set idsFiltroAcesso = (Set) VariaveisDoSistemaVO.getInstance().getPermissoesDeAcesso().get(entidadeClassName);
        // An empty or missing set of allowed ids means unrestricted access, so no IN clause is
        // added.
        if(idsFiltroAcesso == null || idsFiltroAcesso.size() == 0)//usuario possue acesso irrestrito
        	return null;
        // This is computed lazily on first use and then cached. It is based only on the first
        // component's ancestors, so it must be called after the component is placed in its screen.
        if(isComponenteInTelaListagem == null )
        	verificarComponentesInstaladosEmTelaDeListagem();
        if(isComponenteInTelaListagem)
        	return null;
        // The ids are bound as a named parameter rather than concatenated into the SQL.
        String where = entidade.getCampoId()+" IN (:ids_permitidos_para_acesso) ";
        return new ParametrosWhere(where, "ids_permitidos_para_acesso", idsFiltroAcesso);
    }
    private Boolean isComponenteInTelaListagem = null;
    private void verificarComponentesInstaladosEmTelaDeListagem(){
    	if(componentes != null && componentes.size() != 0){
    		isComponenteInTelaListagem = parentIsTelaListagem(componentes.get(0));
    	}
        else
            isComponenteInTelaListagem = false;
    }
    private boolean parentIsTelaListagem(Container parent){
    	if(parent == null)
    		return false;
    	if(parent instanceof TelaRelatorio)
    		return true;
    	return parentIsTelaListagem(parent.getParent());
    }
	
    /**
     * Obtem where da navegação junto com o where de permissão de acesso
     * 
     * @return os parâmetros do where, ou null caso não haja condição
     */
    public ParametrosWhere getWhereNavegacaoAndPermissaoAcesso(Integer linha){
    	ParametrosWhere parameters = getWhereNavegacao(linha);
    	ParametrosWhere permissaoRegistro = getWherePermissaoRegistro();
    	if(permissaoRegistro != null){
    		if(parameters == null)
    			return permissaoRegistro;
    		// The permission clause is ANDed onto the navigation clause. When there is no
    		// navigation clause, it is returned alone.
    		parameters.addWhere("AND", permissaoRegistro);
    	}
        return parameters;
    }
	
   
	/**
	 * Limpa o preenchimento dos componentes do controlador de navegação de
	 * registros
	 */
	public void limparComponente() {
		preencherComponentes(null,-1);
	}
	
	/**
	 * Preenche os componentes do controlador de navegação de registros com os dados
	 * especificados
	 * 
	 * @param dados
	 * @param ignoreIndex - índice do componente que não deve ser preenchido
	 */
	protected void preencherComponentes(Object[] dados,final int ignoreIndex) {
		try{
			if(dados == null){
				// Clearing the fields also resets the DAO's current id, so later getObjeto calls
				// no longer point at the cleared record.
				daoNavegacao.resetIdAtual();
			}
			if(componentes == null || componentes.isEmpty())
				return;
			int index = 0;
			if(managerSpread){
				Spread spread = (Spread)componentes.get(0);
				// A row set explicitly by setLinhaSpread or setObjetoIdSpread takes priority over
				// the editing row. A value of -1 means nothing is being edited, so nothing is
				// filled.
				Integer linhaSpread = this.linhaSpread;
				if(linhaSpread == null)
					linhaSpread = spread.getEditingRow();
				colunaSpread = spread.getEditingColumn();
				if(linhaSpread == -1 )
					return;
				for(String col : colunas){
					if(index == ignoreIndex){
						index++;
						continue;
					}
					if(dados == null){
						spread.setValueAt(null,linhaSpread,col);
					}else{
						int columnSelected = spread.convertColumnIndexToView(spread.convertColumnNameToIndexModel(col));
						// When the column is the one being edited, the editor is updated as well
						// as the model, because otherwise the editor's value would overwrite the
						// model when editing stops.
						if(colunaSpread != -1 && colunaSpread ==  columnSelected){
							((TextFieldMultitec)spread.getColuna(col).getEditorComponent()).setValor(dados[index]);
							spread.setValueAt(dados[index],linhaSpread,col);
						}else
							spread.setValueAt(dados[index],linhaSpread,col);
					}
					index++;
				}
			}else{
				JComponent comp;
				for (; index < componentes.size(); index++) {
					if(index == ignoreIndex)
						continue;
					comp = componentes.get(index);
					if (comp instanceof TextFieldNavegacao) {
						TextFieldNavegacao tf = (TextFieldNavegacao) comp;
						if (dados == null) {
							tf.setValorFind(null);
						} else {
							tf.setValorFind(dados[index]);
						}
					} else if (comp instanceof TextFieldMultitec) {
						TextFieldMultitec tf = (TextFieldMultitec) comp;
						if (dados == null) {
							tf.setValor(null);
						} else {
							tf.setValor(dados[index]);
						}
					}else if (comp instanceof JLabel) {
						JLabel tf = (JLabel) comp;
						if (dados == null || dados[index] == null) {
							tf.setText("");
						} else {
							tf.setText(dados[index].toString() );
						}
					}else if(comp instanceof AbstractButton){
						AbstractButton checkBox = (AbstractButton)comp;
						if (dados == null || dados[index] == null) {
							checkBox.setSelected(false);
						} else {
							try {
								// Button values are read as integers, and only 1 selects the
								// button. Non-numeric values and null clear it.
								int value = Integer.parseInt(dados[index].toString());
								checkBox.setSelected( value == 1 ? true : false);
							} catch (Exception e) {
								checkBox.setSelected(false);
							}
						}
					}
				}
			}
			// Hidden attribute values are read from the same row right after the displayed ones,
			// so their order follows atributosOcultos and matches the order given to the DAO in
			// setAtributos. For example, with 3 displayed and 2 hidden attributes, the hidden
			// values are dados[3] and dados[4]. If the row is shorter, the put is skipped and the
			// index still advances.
			if (atributosOcultos != null && atributosOcultos.size() > 0) {
				if (valoresOcultos == null)
					valoresOcultos = new HashMap<String, Object>();
				for (String atrib : atributosOcultos) {
					try {
						if (dados == null)
							valoresOcultos.put(atrib, null);
						else
							valoresOcultos.put(atrib, dados[index]);
						} catch (IndexOutOfBoundsException e) {}
						index++;
				}
			}
		}catch(Exception e1){
			throw new MultitecRuntimeException("Erro ao preencher o componente de navegação", e1);
		}
	}
	
	/**
	 * retorna o valor do atributo oculto
	 * 
	 * @param nomeOculto
	 */
	public Object getValorOculto(String nomeOculto) {
		if (managerSpread)
			throw new MultitecRuntimeException(
					"Para navegação em Spread não pode haver atributos ocultos");
		if (valoresOcultos == null)
			return null;
		return valoresOcultos.get(nomeOculto);
	}

	@SuppressWarnings("unchecked")
	public <T extends EntidadeMultitec> T getObjeto() {
		if(managerSpread)
			throw new MultitecRuntimeException("Não é possivel obter o objeto quando a navegação é feita em Spread. Utilize o método getObjetoInSpread");
		return (T) daoNavegacao.findById(getWhereNavegacaoAndPermissaoAcesso(null));
	}
	
	/**
	 * Obtem o objeto linkado com a componente de navegação da coluna informada
	 * @param linha - linha do componente de navegação
	 * @return - o objeto do linkado da coluna definada como unique
	 * */
	public EntidadeMultitec getObjetoInSpread(int linha) {
		if(!managerSpread)
			throw new MultitecRuntimeException("Controle de navegação não está gerenciando uma Spread");
		if(colunaUnique == null)
			throw new MultitecRuntimeException("Erro ao obter objeto, este controle de navegação não possui uma Coluna de Navegação única");
		Spread spread = (Spread)componentes.get(0);
		Object codigoColunaUnique = spread.getValueAt(linha,colunaUnique);
		if(codigoColunaUnique == null)
			return null;
		Object[] novosDados = daoNavegacao.findByOperadorIgnoreCase(atributoUnique,codigoColunaUnique,"=",
				getWhereNavegacaoAndPermissaoAcesso(linha));
    	if(novosDados == null)
    		return null;
		// The lookup positions the DAO on the found record, and getObjeto returns that record.
		return daoNavegacao.getObjeto();
	}
	
	/**
	 * Encontra o registro e preenche os dados usando o id da entidade informada
	 * 
	 * @param id - id usado como parâmetro
	 */
	public void setObjetoIdSpread(Object id, int linha) {
		linhaSpread = linha;
	    if (id == null) {
	      preencherComponentes(null, -1);
	    } else {
	    	Object[] novosDados = null;
	    	// With validation on, a record that exists only without the navigation and permission
	    	// filter is still shown, but it is registered as a centralizing-company failure on the
	    	// registration screen.
	    	if(VALIDAR_FOREIGN_KEY_NOS_CADASTROS){
		    	novosDados = daoNavegacao.findById(id, getWhereNavegacaoAndPermissaoAcesso(linha));
		    	if(novosDados == null){
	    			novosDados = daoNavegacao.findById(id, null);
	    			if(novosDados != null)
	    				tratarFalhaFkNaEmpresaCentralizadora();
	    		}
	    	}else
	    		novosDados = daoNavegacao.findById(id, null);
	    	preencherComponentes(novosDados, -1);
	    }
	    // The row applies only to this call. Clearing it lets later fills fall back to the
	    // spread's editing row.
	    linhaSpread = null;
	}

    //componente que recebe o foco por padrão
    protected TextFieldDefault componenteFocoDefault;
    
	public TextFieldDefault getComponenteFocoDefault() {
		return componenteFocoDefault;
	}

	public void setComponenteFocoDefault(TextFieldDefault componenteFocoDefault) {
		this.componenteFocoDefault = componenteFocoDefault;
	}
	
	/**
	 * Encontra o registro e preenche os dados usando o id da entidade informada
	 * 
	 * @param id - id usado como parâmetro
	 */
	public void setObjetoIdTextFieldNavegacao(Object id) {
	    if (id == null) {
	      preencherComponentes(null, -1);
	    } else {
	    	Object[] novosDados = null;
	    	if(VALIDAR_FOREIGN_KEY_NOS_CADASTROS){
	    		novosDados = daoNavegacao.findById(id, getWhereNavegacaoAndPermissaoAcesso(null));
	    		if(novosDados == null){
	    			novosDados = daoNavegacao.findById(id, null);
	    			if(novosDados != null)
	    				tratarFalhaFkNaEmpresaCentralizadora();
	    		}
	    	}else
	    		novosDados = daoNavegacao.findById(id, null);
	    	preencherComponentes(novosDados, -1);
	    }
	}

	public void setColunaSpread(Integer colunaSpread) {
		this.colunaSpread = colunaSpread;
	}
	
	public void setLinhaSpread(Integer linhaSpread) {
		this.linhaSpread = linhaSpread;
	}

	public NavegacaoDAO getDaoNavegacao() {
		return daoNavegacao;
	}

	public void setDaoNavegacao(NavegacaoDAO daoNavegacao) {
		this.daoNavegacao = daoNavegacao;
	}
	
	private String getAtributoControlado(ComponenteMultitec.TipoEntidade entidade){
		if(entidade == ComponenteMultitec.TipoEntidade.MATERIAL)
			return "ab50.ab50mps = 0";
		if(entidade == ComponenteMultitec.TipoEntidade.PRODUTO)
			return "ab50.ab50mps = 1";
		if(entidade == ComponenteMultitec.TipoEntidade.SERVICO)
			return "ab50.ab50mps = 2";
		if(entidade == ComponenteMultitec.TipoEntidade.CLIENTE)
			return "ab80.ab80cli = 1";
		if(entidade == ComponenteMultitec.TipoEntidade.FORNECEDOR)
			return "ab80.ab80for = 1";
		if(entidade == ComponenteMultitec.TipoEntidade.REPRESENTANTE)
			return "ab80.ab80rep = 1";
		if(entidade == ComponenteMultitec.TipoEntidade.TRANSPORTADORA)
			return "ab80.ab80trans = 1";
		throw new MultitecRuntimeException("Tipo de entidade inválido na atribuição de um Controlador de Regisros no Controle de Navegação");
	}
    
	/**
	 * Verifica qual é o tipo de cadastro está sendo realizado na tela e parametriza na busca sempre pela opção default,
	 * a partir disso este método foi programado para alterar referente a existencia de componentes de navegação já
	 * existentes baseados nas principais classes de cadastro do sistema.
	 */
    protected void verificaTipoDaEntidade(Component component, String atributo){
		try {
			if(component instanceof TextFieldNavegacao){
				if(atributo.startsWith("aa80") || atributo.startsWith("ab80")){
					// The user parameter chooses which field receives the default focus. Values
					// outside the listed cases leave the default unset.
					switch (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("OPCAOBUSCAENT")) {
					case 0:{
						if(atributo.equals("ab80codigo"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 1:{
						if(atributo.equals("ab80codaux"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 2:{
						if(atributo.equals("aa80na"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 3:{
						if(atributo.equals("aa80ni"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					default:
						break;
					}
					// Every navigation field added so far loses focus, including the default one's
					// wrapper. Only the TextFieldDefault stored as default remains as the intended
					// focus target.
					atualizaFocoComponentesNaoDefault();
				}else if(atributo.startsWith("ab50") || atributo.startsWith("aa50")){
					switch (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("OPCAOBUSCAITEM")) {
					case 0:{
						if(atributo.equals("ab50codigo"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 1:{
						if(atributo.equals("ab50reduzido"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 2:{
						if(atributo.equals("ab50ean"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 3:{
						if(atributo.equals("ab50livre"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					case 4:{
						if(atributo.equals("aa50na"))
							componenteFocoDefault = (TextFieldDefault)((TextFieldNavegacao)component).getComponentePrincipal();
						break;
					}
					default:
						break;
					}
					atualizaFocoComponentesNaoDefault();
				}
			}
		} catch (Exception e) {}
    }
    
    private void atualizaFocoComponentesNaoDefault(){
    	if(componentes != null && componentes.size() > 0){
    		for(Component comp : componentes){
    			if(comp instanceof TextFieldNavegacao){
    				((TextFieldNavegacao)comp).getComponentePrincipal().setFocusable(false);
    			}
    		}
    	}
    }
    
    private void tratarFalhaFkNaEmpresaCentralizadora(){
    	if(componentes != null && componentes.size() != 0){
    		final TelaCadastro tela = getCadastroByComponent(componentes.get(0));
    		// The failure is registered only when the screen's operation is "c".
    		if(tela != null && tela.getOperacao().equalsIgnoreCase("c"))
    			tela.addFksComFalhaDeEmpresaCentralizadora(entidadeClass.getSimpleName());
    	}
    }
    
    private TelaCadastro getCadastroByComponent(Component comp){
		if(comp == null)
			return null;
		if(comp instanceof TelaCadastro){
			return (TelaCadastro)comp;
		}
		return getCadastroByComponent(comp.getParent());
	}
}
