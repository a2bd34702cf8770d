// Stand-in for the core library's Ab83BO: the situation of a worker (working, on vacation, away, dismissed).
package sam.business.cgs;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab83;

public class Ab83BO extends ProcessoMultitec {

	/** 0 working, 1 on vacation (today inside an Fb10 enjoyment period), 2 away (an open Fb02 leave), 3 dismissed (termination date reached). */
	public int obterSituacaoDoTrabalhador(Ab83 ab83) {
		return new Consulta().situacao(ab83, new Date());
	}

	private static class Consulta extends RootDAO<Ab83> {
		int situacao(Ab83 ab83, Date hoje) {
			if (ab83 == null) return 0;
			if (ab83.getAb83dtres() != null && !ab83.getAb83dtres().after(hoje)) return 3;
			if (ab83.getAb83id() == null) return 0;
			Object ferias = valor("SELECT COUNT(*) FROM Fb10 WHERE fb10trab = :trab AND fb10pgi <= :hoje AND (fb10pgf IS NULL OR fb10pgf >= :hoje)",
					"trab", ab83.getAb83id(), "hoje", hoje);
			if (ferias != null && ((Number) ferias).intValue() > 0) return 1;
			Object afast = valor("SELECT COUNT(*) FROM Fb02 WHERE fb02trab = :trab AND fb02dtsai <= :hoje AND (fb02dtret IS NULL OR fb02dtret > :hoje)",
					"trab", ab83.getAb83id(), "hoje", hoje);
			if (afast != null && ((Number) afast).intValue() > 0) return 2;
			return 0;
		}
	}

	/**
	 * Imports into the saved worker the values chosen from another worker: each value (Fb011)
	 * goes, copied, into a copy of its value file (Fb01: same dates and type) of the worker in the
	 * session's company; the vacation (Fb10) of the latest acquisition period, when given, is
	 * copied to the worker as well. Nothing when there is nothing to import.
	 */
	public void gravarEventosAndUltimoPeriodoAquisitivoByTrab(Ab83 ab83, java.util.List<sam.vo.sfp.Fb011> fb011s, sam.vo.sfp.Fb10 fb10) throws Exception {
		if (ab83 == null || ab83.getAb83id() == null) return;
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		java.util.Map<Long, sam.vo.sfp.Fb01> arquivos = new java.util.LinkedHashMap<>();
		if (fb011s != null) {
			for (sam.vo.sfp.Fb011 v : fb011s) {
				sam.vo.sfp.Fb01 origem = v.getFb01();
				if (origem == null) continue;
				sam.vo.sfp.Fb01 arquivo = arquivos.get(origem.getFb01id());
				if (arquivo == null) {
					arquivo = EdicaoComposicaoCGS.copia(origem);
					arquivo.setFb011s(new java.util.LinkedHashSet<>());
					arquivo.setFb10(null);
					arquivo.setAb83(ab83);
					arquivo.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.sfp.Fb01.class));
					arquivos.put(origem.getFb01id(), arquivo);
				}
				sam.vo.sfp.Fb011 novo = new sam.vo.sfp.Fb011();
				novo.setAb93(v.getAb93());
				novo.setAb20(v.getAb20());
				novo.setFb011base(v.getFb011base());
				novo.setFb011ref(v.getFb011ref());
				novo.setFb011tipo(v.getFb011tipo());
				novo.setFb011valor(v.getFb011valor());
				novo.setFb01(arquivo);
				arquivo.getFb011s().add(novo);
			}
		}
		for (sam.vo.sfp.Fb01 arquivo : arquivos.values()) sql.saveOrUpdate(arquivo);
		if (fb10 != null) {
			sam.vo.sfp.Fb10 ferias = EdicaoComposicaoCGS.copia(fb10);
			ferias.setAb83(ab83);
			ferias.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.sfp.Fb10.class));
			sql.saveOrUpdate(ferias);
		}
	}
}
