package sam.cliente.swing.kernel.componentes.compostos;

import java.util.ArrayList;

import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.dao.kernel.NavegacaoDAO;
import sam.vo.EntidadeAdapter;

/**
 * Controle de navegação simplificado, que busca os registros pela coluna principal informada.
 * Seu uso é como o do ControleDeNavegacao padrão, porém <br />
 * o construtor recebe a tabela e a coluna principal usada nas buscas.
 */
public class GerenciadorDeNavegacao extends ControleDeNavegacao {

	private String colunaPrincipal;
	
	/**
	 * @param tabela tabela usada pelo DAO de navegação
	 * @param colunaPrincipal coluna usada nas buscas
	 */
	public GerenciadorDeNavegacao(String tabela,String colunaPrincipal) {
		daoNavegacao = new NavegacaoDAO(tabela,"");
		entidadeClass = EntidadeAdapter.class;
		entidade = new EntidadeAdapter();
		atributosExibicao = new ArrayList<String>();
		componentes = new ArrayList<>();
		colunas = new ArrayList<String>();
		empresaCentralizadora = null;
		this.colunaPrincipal = colunaPrincipal;
	}
	
	public void listar(int origemComando){
		
		// Any navigation clears the id selection on a linked ButtonList, so the range value takes
		// effect again.
		if(buttonList!=null) buttonList.executouNavegacao();
		
		comporCamposF4();
		TelaListar lista = new TelaListar(camposExibirF4,camposConsultar,daoNavegacao.getTabela(),colunaPrincipal,join);
		// Only the first result is used, so the list is limited to single selection.
		lista.setSelecaoUnica(true);
		lista.setVisible(true);
	
		Object id = (lista.getResultados() != null && lista.getResultados().size() > 0 ? lista.getResultados().get(0) : null);
		
		if (id != null) {	
			
			Object[] resultados = daoNavegacao.findByOperadorIgnoreCase(colunaPrincipal,id, "=", getWhereNavegacao(null));
			// Components are left unchanged when the lookup finds nothing.
			if(resultados==null) return;
			preencherComponentes(resultados, -1);
		}
		
	}
	
	/**
	 * linhaSpread is set only for the duration of this fill and reset to null afterwards. A null
	 * id clears the components.
	 */
	public void setObjetoIdSpread(Object id,int linhaSpread,String colunaId){
		
		this.linhaSpread = linhaSpread;
		
		if (id==null){
			preencherComponentes(null, -1);
		} else {
			Object[] resultados = daoNavegacao.findByOperadorIgnoreCase(colunaId,id, "=", getWhereNavegacao(null));
			preencherComponentes(resultados, -1);
		}
		
		this.linhaSpread = null;
	
	}
	
	public void setValor(Object coluna){
		
		super.preencherComponentes(daoNavegacao.findByOperadorIgnoreCase(colunaPrincipal,coluna, "=", getWhereNavegacao(null)), -1);
	}

	
}
