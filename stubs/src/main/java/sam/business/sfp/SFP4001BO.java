// Stand-in for the core library's SFP4001BO: the collective salary calculation, one value file (Fb01) per worker of the filters with the events of the script (Ab86) valued by the occurrences, points and hour bank registered and by the events' formulas (Ab041) over the worker's data and the rates given.
package sam.business.sfp;

import java.math.MathContext;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.FormulaBO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.SFPVar;

/**
 * For each active worker of the ranges and types admitted by the calculation date: a value file of the date and type replaces the one there
 * was; its events are those of the script in sequence; an occurrence (Fb03) of the event flagged for the type and touching the occurrence period
 * gives its value as reference and value; the points (Fc10) of the period add the minutes of each event column as hours; the unpaid hour bank
 * (Fc20) adds its balance as hours of the positive or negative event and is paid by the file (the replaced file's unpaid again first); the accesses (Fc501) of the period add their count as reference and their type's
 * value to the type's event; with sindicato, a worker of a union who has not contributed in the year (ab83tsind) gets the union event
 * (EVESINDICAL) with reference 1 day; in the monthly calculation (type 0) each absence (Fb02) of the month adds its reason's earning and deduction
 * events (ab95everend, ab95evedesc) with the days absent in the month as reference, as the individual calculation lists them; then each event's formula runs, in order, over the worker, the event, its value and the calculation
 * variables. With desoneracao, the workers dismissed in the month of the calculation are calculated too. Salary per day and hour follow the
 * worker's salary type as the individual calculation (SFP4002) computes them.
 */
public class SFP4001BO extends ProcessoMultitec {

	public void calcularSalarios(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, boolean desoneracao,
			Date dataCalculo, Date dataPagamento, Date dataAuxiliar, Integer tipoCalculo, boolean considerarOcorrencias, Date ocoIni, Date ocoFim,
			boolean considerarPontos, Date pontosIni, Date pontosFim, boolean considerarAcessos, Date acessosIni, Date acessosFim,
			boolean considerarBancoHoras, Date bancoIni, Date bancoFim, String eveBcoHorPos, String eveBcoHorNeg, boolean sindicato, Ab86 roteiro, String tabelaIR,
			Decimal taxaTerc0, Decimal taxaTerc1, Decimal taxaTerc2, Decimal taxaTerc3, Decimal taxaTerc4, Decimal taxaTerc5, Decimal taxaRat, Decimal indiceFap,
			Decimal taxaInssEmpresa, Decimal taxaIsentaFilan, Decimal valeTrans0, Decimal valeTrans1, Decimal valeTrans2, Decimal valeTrans3, Decimal valeTrans4,
			String eveArredRend, String eveArredDesc, String eveComplRend, String eveComplDesc, Decimal salarioMinimo, Decimal vlrAuxiliar1, Decimal vlrAuxiliar2,
			Decimal vlrAuxiliar3) throws Exception {
		if (roteiro == null) throw new ValidacaoException("Roteiro de cálculo não informado.");
		List<Ab861> eventos = RootDAO.factory.getAb861DAO().findAb861ByCodigoAb86(roteiro.getAb86codigo());
		if (eventos.isEmpty()) throw new ValidacaoException("O roteiro " + roteiro.getAb86codigo() + " não tem eventos.");
		List<Ab83> trabalhadores = RootDAO.factory.getAb83DAO().findTrabalhadoresByCCAndCargoAndHorarioAndTipo(whereAb83, whereAb20, whereAb98, null, tiposTrab);
		java.text.SimpleDateFormat mes = new java.text.SimpleDateFormat("yyyyMM");
		Ab93 eveSindical = sindicato ? RootDAO.factory.getAb93DAO().findByUniqueKey(RootDAO.factory.getAb01DAO().findOneStringByCcp("EVESINDICAL", "SFP")) : null;
		int ano = Integer.parseInt(new java.text.SimpleDateFormat("yyyy").format(dataCalculo));
		Ab90 ab90 = tabelaIR == null ? null : RootDAO.factory.getAb90DAO().findByUniqueKey(tabelaIR);
		Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
		FormulaBO formulas = new FormulaBO();
		for (Ab83 ab83 : trabalhadores) {
			verificaCancelamento();
			if (ab83.getAb83dtadmis() != null && ab83.getAb83dtadmis().after(dataCalculo)) continue;
			if (ab83.getAb83dtres() != null && !(desoneracao && mes.format(ab83.getAb83dtres()).equals(mes.format(dataCalculo)))) continue;
			setMensagem("Calculando " + ab83.getAb83codigo() + " - " + ab83.getAb83nome());
			Fb01 antigo = RootDAO.factory.getFb01DAO().findByUniqueKey(dataCalculo, ab83.getAb83id(), tipoCalculo);
			if (antigo != null) {
				SFP4002BO.reabreBancoHoras(antigo);
				RootDAO.factory.getFb01DAO().delete(antigo);
			}

			Fb01 fb01 = novoArquivo(ab83, empresa, dataCalculo, dataPagamento, tipoCalculo);
			Map<Long, Fb011> porEvento = new LinkedHashMap<>();
			for (Ab861 ab861 : eventos) {
				if (ab861.getAb93() == null || porEvento.containsKey(ab861.getAb93().getAb93id())) continue;
				porEvento.put(ab861.getAb93().getAb93id(), valor(fb01, ab861.getAb93(), ab83));
			}
			if (considerarOcorrencias) {
				ListResultSet oco = RootDAO.factory.getFb03DAO().findDadosFb03sByIdTrabalhadorAndPeriodoAndTipo(ab83.getAb83id(), ocoIni, ocoFim, tipoCalculo == null ? 0 : Math.min(tipoCalculo, 3));
				for (int i = 0; i < oco.size(); i++) {
					Fb011 v = evento(porEvento, fb01, ab83, oco.getLong(i, "ab93id"));
					Decimal d = oco.getDecimal(i, "fb03valor") == null ? new Decimal(0) : oco.getDecimal(i, "fb03valor");
					v.setFb011ref(v.getFb011ref().sum(d));
					v.setFb011valor(v.getFb011valor().sum(d));
				}
			}
			if (tipoCalculo != null && tipoCalculo == 0) {
				// as the individual calculation (SFP4002): the month's absences (Fb02) bring their reason's earning and deduction events, their days absent in the month as reference
				ListResultSet afast = RootDAO.factory.getFb02DAO().findDadosFb02sByCalculoSalarios(ab83.getAb83id(), dataCalculo);
				for (int i = 0; i < afast.size(); i++) {
					Decimal dias = new Decimal(diasAfastados(afast.getDate(i, "fb02dtsai"), afast.getDate(i, "fb02dtret"), dataCalculo));
					for (String eve : new String[] { "ab95everend", "ab95evedesc" }) {
						if (afast.getLong(i, eve) == null) continue;
						Fb011 v = evento(porEvento, fb01, ab83, afast.getLong(i, eve));
						v.setFb011ref(v.getFb011ref().sum(dias));
					}
				}
			}
			if (considerarPontos) {
				for (int c = 0; c < 20; c++) {
					ListResultSet p = RootDAO.factory.getFc10DAO().findDadosFc10sByCalculoSalarios(ab83.getAb83id(), pontosIni, pontosFim, c);
					for (int i = 0; i < p.size(); i++) {
						Ab93 ab93 = RootDAO.factory.getAb93DAO().findByUniqueKey(p.getString(i, "ab93codigo"));
						if (ab93 == null) continue;
						Fb011 v = evento(porEvento, fb01, ab83, ab93.getAb93id());
						v.setFb011ref(v.getFb011ref().sum(horas(p.getInteger(i, "valor"))));
					}
				}
			}
			if (considerarAcessos) {
				ListResultSet a = new ConsultaSQL().consultar("SELECT fc51.ab93, COUNT(*) AS qtde, SUM(COALESCE(fc51.fc51valor, 0)) AS valor FROM Fc501 fc501"
						+ " INNER JOIN Fc50 fc50 ON fc50.fc50id = fc501.fc50 INNER JOIN Fc51 fc51 ON fc51.fc51id = fc501.fc51 WHERE fc50.ab83 = :trab AND fc51.ab93 IS NOT NULL"
						+ " AND fc501.fc501dataent BETWEEN :ini AND :fim GROUP BY fc51.ab93", "trab", ab83.getAb83id(), "ini", acessosIni, "fim", acessosFim);
				for (int i = 0; i < a.size(); i++) {
					Fb011 v = evento(porEvento, fb01, ab83, a.getLong(i, "ab93"));
					v.setFb011ref(v.getFb011ref().sum(new Decimal(a.getInteger(i, "qtde"))));
					v.setFb011valor(v.getFb011valor().sum(a.getDecimal(i, "valor")));
				}
			}
			if (eveSindical != null && ab83.getAb96ByAb83sindsindical() != null && (ab83.getAb83tsind() == null || ab83.getAb83tsind() < ano)) {
				Fb011 v = evento(porEvento, fb01, ab83, eveSindical.getAb93id());
				v.setFb011ref(new Decimal(1));
			}
			if (considerarBancoHoras && eveBcoHorPos != null && eveBcoHorNeg != null) {
				ListResultSet b = RootDAO.factory.getFc20DAO().findBancoHorasByCalculoSalarios(ab83.getAb83id(), bancoIni, bancoFim);
				int minutos = 0;
				for (int i = 0; i < b.size(); i++) minutos += b.getInteger(i, "fc20hp") - b.getInteger(i, "fc20hn");
				Ab93 ab93 = minutos > 0 ? RootDAO.factory.getAb93DAO().findByUniqueKey(eveBcoHorPos) : minutos < 0 ? RootDAO.factory.getAb93DAO().findByUniqueKey(eveBcoHorNeg) : null;
				if (ab93 != null) {
					Fb011 v = evento(porEvento, fb01, ab83, ab93.getAb93id());
					v.setFb011ref(v.getFb011ref().sum(horas(Math.abs(minutos))));
				}
			}

			SFPVar var = variaveis(ab83, tipoCalculo, dataCalculo, dataPagamento, dataAuxiliar, ab90, taxaTerc0, taxaTerc1, taxaTerc2, taxaTerc3, taxaTerc4, taxaTerc5, taxaRat, indiceFap,
					taxaInssEmpresa, taxaIsentaFilan, valeTrans0, valeTrans1, valeTrans2, valeTrans3, valeTrans4, eveArredRend, eveArredDesc, eveComplRend, eveComplDesc, salarioMinimo,
					vlrAuxiliar1, vlrAuxiliar2, vlrAuxiliar3);
			for (Fb011 v : porEvento.values()) var.addToFb011s(v);
			for (int i = 0; i < var.getFb011s().size(); i++) {
				var.setIndex(i);
				Fb011 v = var.getFb011s().get(i);
				if (v.getAb93().getAb041() != null) {
					formulas.executaFormula(6, v.getAb93().getAb041().getAb041nome(), new Object[] { empresa, ab83, v.getAb93(), v, var });
				}
				v.setFb011ref(v.getFb011ref() == null ? new Decimal(0) : v.getFb011ref().round(2));
				v.setFb011valor(v.getFb011valor() == null ? new Decimal(0) : v.getFb011valor().round(2));
			}
			for (Fb011 v : porEvento.values()) fb01.addToFb011s(v);
			RootDAO.factory.getFb01DAO().saveOrUpdate(fb01);
			// the hour bank taken into the file is paid by it (as SFP4002 marks it), so the next calculation does not pay it again
			if (considerarBancoHoras && eveBcoHorPos != null && eveBcoHorNeg != null && bancoIni != null && bancoFim != null) SFP4002BO.pagaBancoHoras(fb01, bancoIni, bancoFim);
		}
	}

	/** The days of the absence (leaving day to the day before the return) within the month of the calculation date, up to that date. */
	private static int diasAfastados(Date saida, Date retorno, Date dataCalculo) {
		java.time.LocalDate fim = dia(dataCalculo), ini = fim.withDayOfMonth(1);
		if (dia(saida).isAfter(ini)) ini = dia(saida);
		if (retorno != null && dia(retorno).minusDays(1).isBefore(fim)) fim = dia(retorno).minusDays(1);
		return fim.isBefore(ini) ? 0 : (int) java.time.temporal.ChronoUnit.DAYS.between(ini, fim) + 1;
	}

	private static java.time.LocalDate dia(Date d) {
		return new Date(d.getTime()).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
	}

	private static Decimal horas(Integer minutos) {
		return new Decimal(minutos == null ? 0 : minutos).divide(new Decimal(60), MathContext.DECIMAL64).round(2);
	}

	private static Fb011 evento(Map<Long, Fb011> porEvento, Fb01 fb01, Ab83 ab83, Long idAb93) {
		Fb011 v = porEvento.get(idAb93);
		if (v == null) {
			v = valor(fb01, RootDAO.factory.getAb93DAO().get(idAb93), ab83);
			porEvento.put(idAb93, v);
		}
		return v;
	}

	/** A zero value of the event in the file, of value type 9 (Outros) as the calculations SFP2001, SFP3001 and SFP4002 save theirs. */
	private static Fb011 valor(Fb01 fb01, Ab93 ab93, Ab83 ab83) {
		Fb011 v = new Fb011();
		v.setFb01(fb01);
		v.setAb93(ab93);
		v.setAb20(ab83.getAb20());
		v.setFb011tipo(9);
		v.setFb011ref(new Decimal(0));
		v.setFb011valor(new Decimal(0));
		v.setFb011base(new Decimal(0));
		return v;
	}

	/** The value file with the worker's data of the moment. */
	static Fb01 novoArquivo(Ab83 ab83, Aa65 empresa, Date dataCalculo, Date dataPagamento, Integer tipo) {
		Fb01 fb01 = new Fb01();
		fb01.setAa65(empresa);
		fb01.setAb83(ab83);
		fb01.setFb01dtcalc(dataCalculo);
		fb01.setFb01dtpgto(dataPagamento);
		fb01.setFb01tipo(tipo);
		fb01.setFb01codigo(ab83.getAb83codigo());
		fb01.setFb01nome(ab83.getAb83nome());
		fb01.setFb01dtadmis(ab83.getAb83dtadmis());
		fb01.setFb01nasc(ab83.getAb83nasc());
		fb01.setFb01salvlr(ab83.getAb83salvlr());
		fb01.setFb01saltipo(ab83.getAb83saltipo());
		fb01.setFb01hs(ab83.getAb83hs());
		fb01.setFb01nit(ab83.getAb83nit());
		fb01.setFb01ctpsnum(ab83.getAb83ctpsnum());
		fb01.setFb01ctpsserie(ab83.getAb83ctpsserie());
		fb01.setAb20(ab83.getAb20());
		fb01.setAb98(ab83.getAb98());
		fb01.setAb96(ab83.getAb96ByAb83sindsindical());
		fb01.setFb01tsind(ab83.getAb83tsind());
		fb01.setFb01contribinss(ab83.getAb83contribinss());
		fb01.setFb01aprendiz(ab83.getAb83aprendiz());
		fb01.setFb01pat(ab83.getAb83pat());
		fb01.setFb01alvara(ab83.getAb83alvara());
		fb01.setFb01depir(RootDAO.factory.getAb831DAO().findAb831QtdeDependentesIR(ab83.getAb83id()));
		fb01.setFb01depsf(RootDAO.factory.getAb831DAO().findAb831QtdeDependentesSF(ab83.getAb83id()));
		return fb01;
	}

	private static Decimal zero(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private SFPVar variaveis(Ab83 ab83, Integer tipo, Date dataCalculo, Date dataPagamento, Date dataAuxiliar, Ab90 ab90, Decimal t0, Decimal t1, Decimal t2, Decimal t3, Decimal t4,
			Decimal t5, Decimal rat, Decimal fap, Decimal inssEmpresa, Decimal isentaFilan, Decimal vt0, Decimal vt1, Decimal vt2, Decimal vt3, Decimal vt4, String eveArredRend,
			String eveArredDesc, String eveComplRend, String eveComplDesc, Decimal salarioMinimo, Decimal aux1, Decimal aux2, Decimal aux3) {
		Decimal salVlr = zero(ab83.getAb83salvlr());
		int hs = ab83.getAb83hs() == null ? 0 : ab83.getAb83hs();
		Decimal salario, dia, hora;
		if (ab83.getAb83saltipo() != null && ab83.getAb83saltipo() == 1) {
			salario = salVlr;
			dia = salVlr.divide(new Decimal(30), MathContext.DECIMAL64);
			hora = hs == 0 ? new Decimal(0) : salVlr.divide(new Decimal(hs * 5), MathContext.DECIMAL64).round(2);
		} else {
			salario = salVlr.multiply(hs).multiply(5).round(2);
			dia = salVlr.multiply(hs).divide(new Decimal(6), MathContext.DECIMAL64);
			hora = salVlr;
		}
		Integer depIR = RootDAO.factory.getAb831DAO().findAb831QtdeDependentesIR(ab83.getAb83id());
		Integer depSF = RootDAO.factory.getAb831DAO().findAb831QtdeDependentesSF(ab83.getAb83id());
		Decimal arred = RootDAO.factory.getFb011DAO().findFb011ValorByEveAndData(ab83.getAb83id(), eveArredRend, eveArredDesc, dataCalculo);
		Decimal compl = RootDAO.factory.getFb011DAO().findFb011ValorByEveAndData(ab83.getAb83id(), eveComplRend, eveComplDesc, dataCalculo);
		return new SFPVar(ab83, tipo, salario, dia, hora, dataCalculo, dataPagamento, depIR, depSF, ab90 == null ? new Decimal(0) : zero(ab90.getAb90vlrdep()),
				zero(t0), zero(t1), zero(t2), zero(t3), zero(t4), zero(t5), zero(rat), zero(fap), zero(inssEmpresa), zero(isentaFilan), zero(vt0), zero(vt1), zero(vt2), zero(vt3),
				zero(vt4), arred, compl, dataAuxiliar, zero(salarioMinimo), zero(aux1), zero(aux2), zero(aux3),
				null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null,
				null, null, null, null, null, null, null);
	}
}
