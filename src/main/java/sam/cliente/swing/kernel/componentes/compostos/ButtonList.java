/*
 * A small "..." button that lets the user pick a set of record ids from a list dialog, and turns
 * either those ids or the start/end range held by two navigation controls into a ParametrosWhere
 * filter. configurarButtonList must run before the button is pressed, because the action listener
 * throws when the owner, description fields or initial control are missing. A press opens
 * ListInicialFinal with the current set, then keeps its result or clears everything through
 * executouNavegacao. While selecionouRegistros is true, every where builder and script getter uses
 * the id set instead of the range fields. The set is saved into Aa361 as a semicolon-joined string
 * by getConfiguracaoUsuario and read back by exibeValorInicialPorUsuario.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa361;

public class ButtonList extends Button implements EditableComponent{

	/**
	 * Ids chosen in the dialog; it is replaced with a new set instead of being emptied, so a set
	 * handed out earlier by getAllSelected keeps its old contents.
	 */
	private Set<Long> linhasSelecionadasNoList;
	/**
	 * True only after the dialog returns a selection or a saved configuration with at least one
	 * token is restored; it decides which branch getWhereInicialFinal takes.
	 */
	private boolean selecionouRegistros;
	private Dialog owner;
	private String[] camposParaDescricao;
	private ControleDeNavegacao controleDeNavegacaoInicial;
	private ControleDeNavegacao controleDeNavegacaoFinal;
	private String titulo;
	
	public ButtonList(){
	
		super();
		setText("...");
		setPreferredSize(new java.awt.Dimension(25, 25));
		setFocusable(false);
		setIgnoreInputVerifier(true);
		linhasSelecionadasNoList = new HashSet<Long>();	
		addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				if (! MetodosDiversos.validaVerifier()) return;
				
				if(owner==null) throw new MultitecRuntimeException("Parâmetro OWNER não informado ao ButtonList");
				if(camposParaDescricao==null) throw new MultitecRuntimeException("Parâmetro CamposParaDescricao não informado ao ButtonList");
				if(controleDeNavegacaoInicial==null) throw new MultitecRuntimeException("Parâmetro ControleDeNavegação não informado ao ButtonList");
				
				try{
					ListInicialFinal lif = new ListInicialFinal(owner,camposParaDescricao,controleDeNavegacaoInicial,linhasSelecionadasNoList,linhasSelecionadasNoList.size());
					lif.setTitle(titulo);
					lif.setVisible(true);
					
					// When the dialog reports no selection, any earlier selection is dropped as
					// well and the button returns to its default colour.
					if (lif.isSelecionouRegistros()){					
						linhasSelecionadasNoList = lif.getLinhasSelecionadasGeral();
						selecionouRegistros = true;
						setBackground(ComponenteMultitec.COR_BUTTON_LIST_SELECIONADO);
					}else{
						executouNavegacao();
					}
					
					// The dialog is disposed only after its result has been read.
					lif.dispose(); lif=null;
				}catch (Exception e2) {
					TelaErro.trataErro(e2,"Erro ao exibir lista para seleção de registros do componente Inicial/Final");
				}

			}

		});
	
	}
	
	public void limpaComponente(){
		
		executouNavegacao();
	
	}
	
	/**
	 * A configurable button gets the configuration popup menu; otherwise it is disabled.
	 */
	public void modoConfiguracaoUsuario(boolean podeAlterar, boolean podeConsultar, boolean configuravel){
		
		if (configuravel) addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(podeAlterar, podeConsultar, "Excluir valor default"));
		else setEnabled(false);
	
	}
	
	public Aa361 getConfiguracaoUsuario(boolean somenteConfiguracao){

		// With somenteConfiguracao the inherited config comes back untouched, even when it is
		// null.
		if (somenteConfiguracao) return config;
		
		// An empty selection only clears the stored value and never creates an Aa361; a non-empty
		// one creates it when needed.
		if (linhasSelecionadasNoList==null || linhasSelecionadasNoList.size() <=0 ){
			if(config != null) config.setAa361vlrini(null);
		}else{
			StringBuffer sb = new StringBuffer();
			
			int i=0;
			for (Long linha : linhasSelecionadasNoList) { 
				// The first id has no separator, so ids 5 and 12 become "5;12", in the set's
				// iteration order.
				sb.append(i==0?linha+"":";"+linha);
				i++;
			}

			config = config == null ? new Aa361() : config;
			config.setAa361vlrini(sb.toString().length() > 0 ? sb.toString() : null);		
			
		}

		// The record is flagged for deletion when it holds neither a status nor a value.
		if(config != null) config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);
		return config;
	}
	
	public void exibeValorInicialPorUsuario() {
		
		// Nothing changes when there is no config or no stored value.
		if (config != null && config.getAa361vlrini() != null) {

			StringTokenizer st = new StringTokenizer(config.getAa361vlrini(), ";");
			int qtdTokens = st.countTokens();
			
			if (qtdTokens > 0){
				selecionouRegistros = true;
				// A new set replaces the previous selection instead of merging with it.
				linhasSelecionadasNoList = new HashSet<Long>(qtdTokens);
				
				while (st.hasMoreTokens()) {
					try {
						// Tokens that are not numbers are skipped, so "5;x;12" gives {5, 12}. The
						// flag and the colour are still set even if every token fails.
						linhasSelecionadasNoList.add(Long.parseLong(st.nextToken()));
					} catch (Exception e) { /* vai para o próximo */ }
				}
				
				setBackground(COR_BUTTON_LIST_SELECIONADO);	
			}else executouNavegacao();
		}

	}
	
	public void configurarButtonList(Dialog owner,String titulo,String[] camposParaDescricao,ControleDeNavegacao controleDeNavegInicial,ControleDeNavegacao controleDeNavegacaoFinal){
		
		this.owner = owner;
		// Both controls must be non-null. Each one gets this button; GerenciadorDeNavegacao.listar
		// then calls executouNavegacao on it, so browsing through a control clears the list
		// selection.
		controleDeNavegInicial.setButtonList(this);
		controleDeNavegacaoFinal.setButtonList(this);
		this.controleDeNavegacaoInicial = controleDeNavegInicial;
		this.controleDeNavegacaoFinal = controleDeNavegacaoFinal;
		this.camposParaDescricao = camposParaDescricao;
		this.titulo = titulo;
	
	}
	
	public void executouNavegacao(){
		
		selecionouRegistros = false;
		linhasSelecionadasNoList = new HashSet<Long>();
		setBackground(UIManager.getColor("Button.background"));
	}
	
	public ParametrosWhere getWhereInicialFinal(){
		// The range column comes from the final control and the id column is a leading space plus
		// the initial control's alias plus "id". With alias "t." this gives " t.id".
		return getWhereInicialFinal(controleDeNavegacaoFinal.getCampoInicialFinal(), " " + controleDeNavegacaoInicial.getAliasTabela() + "id");
	}
	
	public ParametrosWhere getWhereInicialFinal(String campoInicialFinal,String colunaIdDaTabela){
		
		// Parameter names drop dots and gain a suffix, and trim removes the leading space. For
		// example " t.id" gives "tid_1", and "t.num" gives "tnum_1" and "tnum_2".
		String par_lista = (colunaIdDaTabela.replace(".", "") + "_1").trim();
		String param_inicial = (campoInicialFinal.replace(".", "") + "_1").trim();
		String param_final = (campoInicialFinal.replace(".", "") + "_2").trim();
	
		if (isSelecionouRegistro()){
			
			// A selection flag with no ids yields "in (null)", which matches no rows in SQL.
			if (this.linhasSelecionadasNoList == null || this.linhasSelecionadasNoList.size() == 0)
				return ParametrosWhere.createWhere(colunaIdDaTabela + " in (null)");
				
			ParametrosWhere where = new ParametrosWhere(colunaIdDaTabela + " in (:" + par_lista + ") ");
			List<Long> list = new ArrayList<Long>();
			for (Long linha : this.linhasSelecionadasNoList) { list.add(linha); }
			where.addParametroToWhere(par_lista,list);
			return where;
			
		}
		
		TextFieldNavegacao compNavegInicial = controleDeNavegacaoInicial.getCompNavegInicialFinal();
		TextFieldNavegacao compNavegFinal = controleDeNavegacaoFinal.getCompNavegInicialFinal();
		
		String comAndOrOuNull = "", comAndSoNull = "";
		Object valorInicial = compNavegInicial.getValor();
		Object valorFinal = compNavegFinal.getValor();
		
		// If either bound is empty, rows whose column is null also pass.
		if ((valorInicial == null  || valorFinal == null )){
			comAndOrOuNull = " Or " + campoInicialFinal + " is null ";
		}
		
		boolean soLetras = (compNavegInicial.getTextField() instanceof TextFieldString);
		
		// A missing start stays null for string fields, which selects the "<=" form, and becomes 0
		// for other fields. For example, a numeric field with an empty start and an end of 50
		// gives "(col Between :p_1 and :p_2 Or col is null )" with p_1=0 and p_2=50. A missing end
		// becomes "0" for strings and 0 otherwise.
		valorInicial = valorInicial!= null ? valorInicial : soLetras? null : new Integer(0);
		valorFinal = valorFinal != null ? valorFinal: soLetras? "0" : new Integer(0);

		String where = "(" + campoInicialFinal;
		
		if (valorInicial==null) {
			where = where
					+ " <= :" + param_final + " "
					+ comAndOrOuNull
					+ ")";
		} else {
			where = where
					+ " Between :" + param_inicial + " and :"+param_final+ " "
					+ comAndOrOuNull
					+ ")";
		}

		ParametrosWhere parametrosWhere = new ParametrosWhere(where);
		// The start parameter is bound only when the Between form uses it.
		if (valorInicial!=null) parametrosWhere.addParametroToWhere(param_inicial, valorInicial);
		parametrosWhere.addParametroToWhere(param_final, valorFinal);

		return parametrosWhere;
		
	
	}
	
	
	public ParametrosWhere getWhereInicialFinal(String campoInicialFinal,String colunaIdDaTabela,String whereAdicional){
		
		ParametrosWhere whereAux = getWhereInicialFinal(campoInicialFinal, colunaIdDaTabela);
		// A null or empty extra clause leaves the result unchanged; otherwise the clause is joined
		// with AND.
		if(whereAdicional != null && whereAdicional.length() > 0)
			whereAux.addWhere("AND", whereAdicional);
		return whereAux;
	}
	
	
	public ParametrosWhere getWhereInicialFinal(String whereAdicional){
		
		ParametrosWhere whereAux = getWhereInicialFinal();
		if(whereAdicional != null && whereAdicional.length() > 0)
			whereAux.addWhere("AND", whereAdicional);
		return whereAux;
	}
	
	public boolean isSelecionouRegistro(){
		return selecionouRegistros;
	}
	
	public Set<Long> getAllSelected(){
		// Returns null rather than an empty set when nothing is selected, and otherwise returns
		// the field's own set.
		if (!selecionouRegistros) return null;
		else return linhasSelecionadasNoList;
	}
	
	public Object getScriptValue(){
		return getScriptValueIds(); 
	}
	
	public Object getScriptValueIds(){
		// Both branches return a new list, which is empty when there is no selection.
		if (isSelecionouRegistro()){			
			List<Long> list = new ArrayList<Long>();
			for (Long linha : this.linhasSelecionadasNoList) { list.add(linha); }
			return list;
		}else return new ArrayList<Long>();
	}
	
	public Object getScriptValueConteudo(){
		
		List<Long> listIds = (List<Long>)getScriptValueIds();
		
		// With no ids, an empty list comes back without calling the navigation control.
		if (listIds.size() == 0)
			return new ArrayList<String>();
		
		// The column passed is the part of the first description entry before its first ';', so
		// "nome;x" gives "nome". An entry without ';' makes substring throw.
		return controleDeNavegacaoInicial.getListConteudoSelecionado(camposParaDescricao[0].substring(0,camposParaDescricao[0].indexOf(";")),listIds);
	}
	
	public void setScriptValue(Object value){
		// Scripts may read the ids but every attempt to set them throws.
		throw new RuntimeException("Não é permitido definir valor via Script no ButtonList");
	}
	
	public String getTipoRetorno() {
		return "List<Long>";
	}
}
