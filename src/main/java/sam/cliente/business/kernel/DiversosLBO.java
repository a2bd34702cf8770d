package sam.cliente.business.kernel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import sam.cliente.swing.tarefas.cas.CAS0157;
import sam.kernel.ProcessoMultitec;
import sam.util.MetodosDiversos;

public class DiversosLBO extends ProcessoMultitec {

	/**
	 * Verifica se há o caracter "?" nos historicos de lancamento e abre o dialog CAS0157
	 * para o usuário poder textos a serem substituídos na mensagem de lançamento. 
	 * 
	 * @param historico
	 * @param tabelaLancamento
	 * @param chaveEstrangeira
	 * @param mascara
	 * @param tipoLancamento
	 * @param dataLancamento
	 * @param usuario
	 * @param complemento
	 * @param complementos
	 */
	@SuppressWarnings("all")
	public static String montarHistorico(String historico, String tabelaLancamento, Integer chaveEstrangeira, String mascara, Date tipoLancamento, String dataLancamento, String usuario, String complemento, String complementos) {
		List textosSubstituidos = new ArrayList();
		String historicoAtual = historico;
		while (historicoAtual.indexOf("?") != -1) {
			CAS0157 dialog = new CAS0157(null, historicoAtual);
			dialog.setVisible(true);
			
			textosSubstituidos.add(dialog.getTextoDigitado() == null ? "" : dialog.getTextoDigitado());
			historicoAtual = historicoAtual.replaceFirst("[?]", dialog.getTextoDigitado() == null ? "" : Matcher.quoteReplacement(dialog.getTextoDigitado()));
		}
		// o histórico original é repassado junto com os textos digitados
		return MetodosDiversos.montarHistorico(historico, tabelaLancamento, chaveEstrangeira, mascara, tipoLancamento, dataLancamento, usuario, complemento, textosSubstituidos, complementos); 
	}
	@SuppressWarnings("all")
	public static String montarHistoricoTrocarInterrogacao(String historico) {
		List textosSubstituidos = new ArrayList();
		while (historico.indexOf("?") != -1) {
			CAS0157 dialog = new CAS0157(null, historico);
			dialog.setVisible(true);
			
			textosSubstituidos.add(dialog.getTextoDigitado() == null ? "" : dialog.getTextoDigitado());
			historico = historico.replaceFirst("[?]", dialog.getTextoDigitado() == null ? "" : Matcher.quoteReplacement(dialog.getTextoDigitado()));
		}
		return historico;
	}
}
