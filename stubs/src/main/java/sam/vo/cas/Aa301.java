// Stand-in for the core library's record Aa301 (table Aa301).
package sam.vo.cas;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Parametro;

public class Aa301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa301id;
	private Aa30 aa30;
	private String aa301ccp;
	private String aa301conteudo;

	public Long getAa301id() { return aa301id; }
	public void setAa301id(Long aa301id) { this.aa301id = aa301id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public String getAa301ccp() { return aa301ccp; }
	public void setAa301ccp(String aa301ccp) { this.aa301ccp = aa301ccp; }
	public String getAa301conteudo() { return aa301conteudo; }
	public void setAa301conteudo(String aa301conteudo) { this.aa301conteudo = aa301conteudo; }

	/** Catalogue of the user parameters, by code (aa301ccp). */
	public static final Map<String, Parametro> parametros;

	static {
		Map<String, Parametro> m = new LinkedHashMap<String, Parametro>();
		int A = Parametro.ALFANUMERICO, N = Parametro.NUMERICO;
		m.put("ACESSOCLI", new Parametro("Acesso aos dados de clientes no cadastro de entidades 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOEMAIL", new Parametro("Permite enviar e-mail pelo sistema 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOENTNAOCAR", new Parametro("Acesso a entidades fora da carteira do representante 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOFOR", new Parametro("Acesso aos dados de fornecedores no cadastro de entidades 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOMAT", new Parametro("Acesso a materiais 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPROD", new Parametro("Acesso a produtos 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOSERV", new Parametro("Acesso a serviços 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOREP", new Parametro("Acesso aos dados de representantes no cadastro de entidades 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOTRANS", new Parametro("Acesso aos dados de transportadoras no cadastro de entidades 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPC", new Parametro("Acesso a pedidos de compra 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPV", new Parametro("Acesso a pedidos de venda 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPEDCP", new Parametro("Permite alterar a condição de pagamento do pedido 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPEDPCD", new Parametro("Permite alterar o PCD do pedido 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPEDTP", new Parametro("Permite alterar a tabela de preço do pedido 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ACESSOPRECOPED", new Parametro("Permite alterar o preço unitário do pedido 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("ALTERAATENDENC", new Parametro("Permite alterar atendimento encerrado 0-Não 1-Sim", N, 0, 1, false, false, 0, "0"));
		m.put("ALTERAFICHAAPROV", new Parametro("Permite alterar ficha aprovada 0-Não 1-Sim", N, 0, 1, true, true, 0, "0"));
		m.put("ALTERAFICHAENC", new Parametro("Permite alterar ficha encerrada 0-Não 1-Sim", N, 0, 1, true, true, 0, "0"));
		m.put("ALTERAOSMANUT", new Parametro("Permite alterar ordem de serviço de manutenção 0-Não 1-Sim", N, 0, 1, false, false, 0, "1"));
		m.put("BLOQLOTEMINSPP", new Parametro("Bloqueia produção abaixo do lote mínimo 0-Não 1-Sim", N, 0, 1, true, true, 0, "0"));
		m.put("CAMPOSNAOVISUALREL", new Parametro("Colunas de relatório não visualizadas (números separados por vírgula)", A, 0, 200, false, false, 0, null));
		m.put("CANCELAROC", new Parametro("Permitido cancelar ordens de compra 0-Não 1-Sim", N, 0, 1, false, false, 0, "1"));
		m.put("CONTACORRENTELOCAL", new Parametro("Código da conta corrente local (caixa) do usuário", A, 0, 20, false, false, 0, null));
		m.put("COTACAO", new Parametro("Nível de aprovação de cotações", N, 0, 9, false, false, 0, "0"));
		m.put("DUPLICARDOCPROD", new Parametro("Permite duplicar documento de produção 0-Não 1-Sim", N, 0, 1, false, false, 0, "1"));
		m.put("GRAVARPRODUCAO", new Parametro("Bloqueia a gravação da produção 0-Não 1-Sim", N, 0, 1, true, true, 0, "0"));
		m.put("MAXCPRAMES", new Parametro("Valor máximo de compras no mês (-1 sem limite)", N, -1, 999999999, true, true, 0, "-1"));
		m.put("MAXCPRAPEDIDO", new Parametro("Valor máximo por pedido de compra (-1 sem limite)", N, -1, 999999999, true, true, 0, "-1"));
		m.put("MAXLIMCRED", new Parametro("Limite de crédito máximo que pode conceder (-1 sem limite, -2 não altera)", N, -2, 999999999, true, true, 0, "-1"));
		m.put("OPCAOBUSCAENT", new Parametro("Busca de entidades 0-Código 1-Código auxiliar 2-Nome 3-Nome abreviado", N, 0, 3, true, true, 0, "0"));
		m.put("OPCAOBUSCAITEM", new Parametro("Busca de itens 0-Código 1-Código auxiliar 2-Descrição 3-Descrição abreviada", N, 0, 3, true, true, 0, "0"));
		m.put("PEDIDOVINCOC", new Parametro("Pedido de compra vinculado a ordem de compra 0-Não obriga 1-Obriga", N, 0, 1, true, true, 0, "0"));
		m.put("QTDEMINCOTACAO", new Parametro("Quantidade mínima de cotações por item", N, 0, 99, true, true, 0, "0"));
		m.put("SCQREJRESTR", new Parametro("Permite rejeição com restrição na inspeção 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("SPVACESSOPRECO", new Parametro("PDV: permite alterar o preço 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("SPVACESSOQTDE", new Parametro("PDV: permite alterar a quantidade 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("SPVALTERATABPRECO", new Parametro("PDV: permite alterar a tabela de preço 0-Não 1-Sim", N, 0, 1, true, true, 0, "1"));
		m.put("SPVPERMITIDOREABRIRCAIXA", new Parametro("PDV: permite reabrir o caixa 0-Não 1-Sim", N, 0, 1, false, false, 0, "1"));
		m.put("SPVTXMAXACRESCITEM", new Parametro("PDV: taxa máxima de acréscimo no item (%)", N, 0, 100, true, true, 0, "100"));
		m.put("SPVTXMAXACRESCVDA", new Parametro("PDV: taxa máxima de acréscimo na venda (%)", N, 0, 100, true, true, 0, "100"));
		m.put("SPVTXMAXDESCITEM", new Parametro("PDV: taxa máxima de desconto no item (%)", N, 0, 100, true, true, 0, "100"));
		m.put("SPVTXMAXDESCVDA", new Parametro("PDV: taxa máxima de desconto na venda (%)", N, 0, 100, true, true, 0, "100"));
		parametros = Collections.unmodifiableMap(m);
	}
}
