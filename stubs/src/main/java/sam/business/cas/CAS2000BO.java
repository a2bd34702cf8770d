// Plain stand-in for the core library's CAS2000BO (eSocial initial events S-1000..S-2200): builds the events through ESocialEventos.
package sam.business.cas;

import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab98;

public class CAS2000BO extends ProcessoMultitec {

	/**
	 * Generates the inclusion events of the ticked initial tables: S-1000 the employer (active company),
	 * S-1010 the payroll items (Ab93), S-1020 the cost centres (Ab20), S-1030 the positions (Ab98),
	 * S-1050 the work schedules (Ab87), S-1060 the work environments (Ab82) and S-2200 the workers (Ab83)
	 * of the chosen types, not dismissed, within the range. Fails when nothing was found to generate.
	 */
	public void gerarEventosIniciais(int tpAmb, boolean s1000, boolean s1010, boolean s1020, boolean s1030, boolean s1050, boolean s1060, boolean s2200,
			ParametrosWhere whereAb83, Set<Integer> tiposTrabalhador) {
		if (tpAmb < 1) throw new ValidacaoException("Necessário informar o tipo de ambiente.");
		ESocialEventos eventos = new ESocialEventos();
		String tipo = ESocialEventos.INCLUSAO;
		int gerados = 0;
		if (s1000) {
			Aa65 empresa = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
			if (empresa == null) throw new ValidacaoException("Nenhuma empresa ativa para gerar o evento S-1000.");
			ListResultSet rs = eventos.registros(Aa65.class, null, "aa65id = :emp", "emp", empresa.getAa65id());
			gerados += eventos.gerarPorRegistro("S-1000", tipo, tpAmb, Aa65.class, rs).size();
		}
		if (s1010) gerados += eventos.gerarPorRegistro("S-1010", tipo, tpAmb, Ab93.class, eventos.registros(Ab93.class, null, null)).size();
		if (s1020) gerados += eventos.gerarPorRegistro("S-1020", tipo, tpAmb, Ab20.class, eventos.registros(Ab20.class, null, null)).size();
		if (s1030) gerados += eventos.gerarPorRegistro("S-1030", tipo, tpAmb, Ab98.class, eventos.registros(Ab98.class, null, null)).size();
		if (s1050) gerados += eventos.gerarPorRegistro("S-1050", tipo, tpAmb, Ab87.class, eventos.registros(Ab87.class, null, null)).size();
		if (s1060) gerados += eventos.gerarPorRegistro("S-1060", tipo, tpAmb, Ab82.class, eventos.registros(Ab82.class, null, null)).size();
		if (s2200) {
			ListResultSet rs = eventos.registros(Ab83.class, whereAb83, "ab83tipo IN (:tipos) AND ab83dtres IS NULL", "tipos", tiposTrabalhador);
			gerados += eventos.gerarPorRegistro("S-2200", tipo, tpAmb, Ab83.class, rs).size();
		}
		if (gerados == 0) throw new ValidacaoException("Nenhum registro encontrado para gerar os eventos selecionados.");
	}
}
