/*
 * Builds a URL-encoded query string that describes one use of a task: the task class name and
 * elapsed time, then the connection, user, reseller, client and company read from the
 * system-variables singleton and the single Aa01 record.
 */
package sam.cliente.business.kernel;

import java.net.URLEncoder;

import sam.dao.cas.Aa01DAO;
import sam.vo.VariaveisDoSistemaVO;

/**
 * Estatística de uso da funcionalidade para o project web.
 */
public final class EnviarEstatisticaDeUso {
	
	private static final String URL_PROJECT = "http://project.estatisticas.example/project/common/cmn0102/inserirEstatistica";
	private static int qtdFalhas = 0;
	
	/**
	 * O envio da estatística está desativado.
	 */
	public final static void enviarEstatisticaParaOProject(final Class<?> tarefa,final Long tempo) {
	}
	
	/**
	 * Prepara os parametros para enviar por urlParameters.
	 * **/
	private static String montarParametrosParEnvio(Class<?> tarefa, Long tempo) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("tarefa=").append(URLEncoder.encode(tarefa.getName(),"UTF-8"));
		sb.append("&").append("tempo=").append(URLEncoder.encode(tempo+"","UTF-8"));
		VariaveisDoSistemaVO v = VariaveisDoSistemaVO.getInstance();
		// With no singleton, the string holds only the first two pairs, such as
		// "tarefa=...&tempo=1500".
		if (v == null) return sb.toString();//não deu inicializar o sistema
		sb.append("&").append("base=").append(v.getConexaoSelecionada() == null ? "" : URLEncoder.encode(v.getConexaoSelecionada().getNome(),"UTF-8"));
		sb.append("&").append("usuario=").append(v.getUsuarioLogado() == null ? "" : URLEncoder.encode(v.getUsuarioLogado().getAa30user(),"UTF-8"));
		// The key is appended before its value is computed, so a failure here leaves an empty
		// "&revenda=" or "&cliente=" and skips the rest of the block.
		try {
			sb.append("&").append("revenda=").append(URLEncoder.encode(new Aa01DAO().findUnicoRegistro().getAa01revnome(),"UTF-8"));
			sb.append("&").append("cliente=").append(URLEncoder.encode(new Aa01DAO().findUnicoRegistro().getAa01cliente(),"UTF-8"));
		} catch (Exception e) {}
		// Code and name are joined before encoding: code 1 and name "X" give "1-X".
		sb.append("&").append("empresa=").append(v.getEmpresaAtiva() == null ? "" : URLEncoder.encode(v.getEmpresaAtiva().getAa65codigo()+"-"+ v.getEmpresaAtiva().getAa65na(),"UTF-8"));
		return sb.toString();
	}
}
