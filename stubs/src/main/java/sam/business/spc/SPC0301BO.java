// Stand-in for the core library's SPC0301BO: the month's cost calculation (Bd02) from the cost sheet (Bd03) and the costs' apportionment (Bd01).
package sam.business.spc;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd011;
import sam.vo.spc.Bd012;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;
import sam.vo.spc.Bd0212;
import sam.vo.spc.Bd03;
import sam.vo.spc.Bd031;
import sam.vo.spc.Bd032;

public class SPC0301BO extends ProcessoMultitec {

	private static final Decimal CEM = new Decimal(100);

	/**
	 * Imports into the calculation of the year and month (1-12) - a new one when bd02 is null, otherwise replacing its costs -
	 * one cost (Bd021) per cost of the company (Bd01): each cost centre (Bd011) and account (Bd012) of the cost takes its
	 * percentage of the month's value of that cost centre (Bd031) / account (Bd032) in the cost sheet (Bd03); the cost's value
	 * is the sum. The calculation is saved with today's calculation date and returned.
	 */
	public Bd02 importarValoresCCustoContasContabeis(Bd02 bd02, int ano, int mes) throws Exception {
		setMensagem("Buscando planilha de custos");
		Bd03 bd03 = new ConsultaSQL().unicoDe(Bd03.class, "WHERE bd03ano = :ano AND bd03mes = :mes AND " + UtilDAO.whereEmpresa(Bd03.class, null) + " ORDER BY bd03id",
				"ano", ano, "mes", mes, "empresa", RootDAO.idEmpresa(Bd03.class));
		if (bd03 == null) throw new ValidacaoException("Não foi encontrada planilha de custos para o período informado.");
		Map<Long, Decimal> porCCusto = new HashMap<Long, Decimal>();
		for (Bd031 bd031 : bd03.getBd031s()) {
			if (bd031.getAb20() == null) continue;
			soma(porCCusto, bd031.getAb20().getAb20id(), bd031.getBd031valor());
		}
		Map<Long, Decimal> porConta = new HashMap<Long, Decimal>();
		for (Bd032 bd032 : bd03.getBd032s()) {
			if (bd032.getAb21() == null) continue;
			soma(porConta, bd032.getAb21().getAb21id(), bd032.getBd032valor());
		}

		List<Bd01> custos = new ConsultaSQL().listar(Bd01.class, "WHERE " + UtilDAO.whereEmpresa(Bd01.class, null) + " ORDER BY bd01codigo",
				"empresa", RootDAO.idEmpresa(Bd01.class));
		if (bd02 == null) {
			bd02 = new Bd02();
			bd02.setBd02ano(ano);
			bd02.setBd02mes(mes);
		}
		bd02.getBd021s().clear();
		for (Bd01 bd01 : custos) {
			verificaCancelamento();
			setMensagem("Calculando custo " + bd01.getBd01codigo());
			Bd021 bd021 = new Bd021();
			bd021.setBd01(bd01);
			Decimal valor = new Decimal(0);
			for (Bd011 bd011 : bd01.getBd011s()) {
				if (bd011.getAb20() == null) continue;
				Bd0211 bd0211 = new Bd0211();
				bd0211.setAb20(bd011.getAb20());
				Decimal total = nvl(porCCusto.get(bd011.getAb20().getAb20id()));
				Decimal pct = nvl(bd011.getBd011percentual());
				bd0211.setBd0211total(total);
				bd0211.setBd0211percentual(pct);
				bd0211.setBd0211valor(total.multiply(pct).divide(CEM, 2));
				valor = valor.sum(bd0211.getBd0211valor());
				bd021.addToBd0211s(bd0211);
			}
			for (Bd012 bd012 : bd01.getBd012s()) {
				if (bd012.getAb21() == null) continue;
				Bd0212 bd0212 = new Bd0212();
				bd0212.setAb21(bd012.getAb21());
				Decimal total = nvl(porConta.get(bd012.getAb21().getAb21id()));
				Decimal pct = nvl(bd012.getBd012percentual());
				bd0212.setBd0212total(total);
				bd0212.setBd0212percentual(pct);
				bd0212.setBd0212valor(total.multiply(pct).divide(CEM, 2));
				valor = valor.sum(bd0212.getBd0212valor());
				bd021.addToBd0212s(bd0212);
			}
			bd021.setBd021valor(valor);
			bd02.addToBd021s(bd021);
		}
		bd02.setBd02dtcalc(new Date());
		setMensagem("Gravando lançamento");
		RootDAO.factory.getBd02DAO().saveOrUpdate(bd02);
		return bd02;
	}

	private static void soma(Map<Long, Decimal> m, Long id, Decimal v) {
		m.put(id, nvl(m.get(id)).sum(nvl(v)));
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
