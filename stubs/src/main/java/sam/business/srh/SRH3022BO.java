// Stand-in for the core library's SRH3022BO: the recruiting process of the curricula (Fa30): their situation, their entries (Fa303) and the worker code they get when hired.
package sam.business.srh;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa303;

public class SRH3022BO extends ProcessoMultitec {

	/** The curriculum takes the situation (fa30sitcur: 0 available, 1 recruited, 2 hired, 3 archived). */
	public void alterarSituacaoCurriculo(Fa30 fa30, int situacao) throws Exception {
		if (fa30 == null) throw new ValidacaoException("Currículo não encontrado.");
		new ConsultaSQL().executar("UPDATE Fa30 SET fa30sitcur = :sit WHERE fa30id = :id", "sit", situacao, "id", fa30.getFa30id());
		fa30.setFa30sitcur(situacao);
	}

	/** Saves the curriculum's entry (Fa303), dated today when it has no date. */
	public void gravarLancamento(Fa303 lancamento) throws Exception {
		if (lancamento == null || lancamento.getFa30() == null) throw new ValidacaoException("Necessário informar o currículo do lançamento.");
		if (lancamento.getFa303dtlcto() == null) lancamento.setFa303dtlcto(new Date());
		new ConsultaSQL().saveOrUpdate(lancamento);
	}

	/** The hired curriculum keeps the code of the worker (Ab83) it became. */
	public void inserirCodigoSFP(Fa30 fa30, String codigoTrabalhador) throws Exception {
		if (fa30 == null || fa30.getFa30id() == null) return;
		new ConsultaSQL().executar("UPDATE Fa30 SET fa30codigosfp = :cod WHERE fa30id = :id", "cod", codigoTrabalhador, "id", fa30.getFa30id());
		fa30.setFa30codigosfp(codigoTrabalhador);
	}
}
