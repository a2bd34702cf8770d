// Stand-in for the core library's CGS1015BO: computes the values of a composition: its components valued, its process activities and resources, costs and price.
package sam.business.cgs;

import java.util.Date;
import java.util.List;
import java.util.Map;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab731;
import sam.vo.cgs.Ab732;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;

public class CGS1015BO extends ProcessoMultitec {

	/**
	 * One row with custoComp, custoProcesso, custoOper, custoIndireto, custoTotal, impostos,
	 * margem, precoFinal (as Ab76BO.calcularCustos) and the details: mapSubComp (components with
	 * their unit value in precoComp, or their stock entries' cost up to dataPreco when not precoCadastro, and total for the quantity), mapAtiv and mapRec (the
	 * activities and resources of the composition's process steps, valued per hour by precoProc,
	 * cpadrao or coper).
	 */
	public MultiMap obterValoresComposicao(Long idAb76, Long idAb50, Integer formula, boolean todosNiveis, boolean consideraProcesso, Decimal quantidade,
			Decimal txIndireto, Decimal txMargem, Decimal txImpostos, String precoComp, String precoProc, boolean precoCadastro, Date dataPreco) throws Exception {
		ComposicaoCGS c = new ComposicaoCGS();
		ConsultaSQL sql = new ConsultaSQL();
		Decimal qtde = quantidade == null ? new Decimal(1) : quantidade;
		String coluna = precoComp == null ? "ab50custo" : precoComp;
		MultiMap comp = new MultiMap("nivel, ab50mps, ab50codigo, aa50na, ab50umu, ab76formula, ab7611qt, unitario, total");
		Decimal custoComp = new Decimal(0);
		for (Map<String, Object> l : c.componentes(idAb76, qtde, todosNiveis, 1)) {
			Long item = (Long) l.get("ab50id");
			ListResultSet i = sql.consultar("SELECT ab50mps, ab50codigo, aa50na, ab50umu FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE ab50id = :id", "id", item);
			Decimal unit = c.valorComponente(item, coluna, precoCadastro, dataPreco);
			Decimal total = new Decimal(((Decimal) l.get("quantidade")).multiply(unit));
			if (Integer.valueOf(1).equals(l.get("nivel"))) custoComp = custoComp.add(total);
			comp.addRow(l.get("nivel"), String.valueOf(i.getInteger(0, "ab50mps")), i.getString(0, "ab50codigo"), i.getString(0, "aa50na"), i.getString(0, "ab50umu"), formula,
					l.get("quantidade"), unit, total);
		}
		String proc = "coper".equals(precoProc) ? "coper" : "cpadrao";
		boolean semProcesso = precoProc == null || "nenhum".equals(precoProc);
		String d761 = ConsultaSQL.colunaDono(Ab76.class, Ab761.class);
		String d731 = ConsultaSQL.colunaDono(Ab73.class, Ab731.class);
		String d732 = ConsultaSQL.colunaDono(Ab73.class, Ab732.class);
		MultiMap ativ = new MultiMap("ab71codigo, ab71descr, ab731setup, segundos, unitario, total");
		Decimal custoAtiv = new Decimal(0);
		ListResultSet ra = sql.consultar("SELECT ab71codigo, ab71descr, ab731setup, ab731tempo, ab71" + proc + " AS valor FROM Ab731 INNER JOIN Ab71 ON ab71id = Ab731.ab71 "
				+ "INNER JOIN Ab761 ON Ab761.ab73 = Ab731." + d731 + " WHERE Ab761." + d761 + " = :comp ORDER BY ab761seq, ab731seq", "comp", idAb76);
		for (int i = 0; i < ra.size(); i++) {
			Decimal unit = semProcesso || ra.getDecimal(i, "valor") == null ? new Decimal(0) : ra.getDecimal(i, "valor");
			int seg = (ra.getInteger(i, "ab731tempo") == null ? 0 : ra.getInteger(i, "ab731tempo")) + (ra.getInteger(i, "ab731setup") == null ? 0 : ra.getInteger(i, "ab731setup"));
			Decimal total = new Decimal(unit.multiply(seg).divide(new Decimal(3600), java.math.MathContext.DECIMAL64));
			custoAtiv = custoAtiv.add(total);
			ativ.addRow(ra.getString(i, "ab71codigo"), ra.getString(i, "ab71descr"), ra.getInteger(i, "ab731setup"), seg, unit, total);
		}
		MultiMap rec = new MultiMap("ab25codigo, ab25nome, ab732setup, segundos, unitario, total");
		Decimal custoRec = new Decimal(0);
		ListResultSet rr = sql.consultar("SELECT ab25codigo, ab25nome, ab732setup, ab732tempo, ab72" + proc + " AS valor FROM Ab732 INNER JOIN Ab72 ON ab72id = Ab732.ab72 "
				+ "LEFT JOIN Ab25 ON ab25id = ab72bem INNER JOIN Ab761 ON Ab761.ab73 = Ab732." + d732 + " WHERE Ab761." + d761 + " = :comp ORDER BY ab761seq, ab732seq", "comp", idAb76);
		for (int i = 0; i < rr.size(); i++) {
			Decimal unit = semProcesso || rr.getDecimal(i, "valor") == null ? new Decimal(0) : rr.getDecimal(i, "valor");
			int seg = (rr.getInteger(i, "ab732tempo") == null ? 0 : rr.getInteger(i, "ab732tempo")) + (rr.getInteger(i, "ab732setup") == null ? 0 : rr.getInteger(i, "ab732setup"));
			Decimal total = new Decimal(unit.multiply(seg).divide(new Decimal(3600), java.math.MathContext.DECIMAL64));
			custoRec = custoRec.add(total);
			rec.addRow(rr.getString(i, "ab25codigo"), rr.getString(i, "ab25nome"), rr.getInteger(i, "ab732setup"), seg, unit, total);
		}
		MultiMap custos = new Ab76BO().calcularCustos(custoComp, custoAtiv, custoRec, consideraProcesso, txIndireto, txMargem, txImpostos, true, true, true);
		MultiMap mm = new MultiMap("custoComp, custoProcesso, custoOper, custoIndireto, custoTotal, impostos, margem, precoFinal, mapSubComp, mapAtiv, mapRec");
		mm.addRow(custoComp, custos.getValueAt(0, "custoProcesso"), custos.getValueAt(0, "custoOperacional"), custos.getValueAt(0, "custoIndireto"),
				custos.getValueAt(0, "subCustoTotal"), custos.getValueAt(0, "impostos"), custos.getValueAt(0, "margemLucro"), custos.getValueAt(0, "precoVenda"), comp, ativ, rec);
		return mm;
	}
}
