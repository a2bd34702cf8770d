// Stand-in for the core library's SAP0201BO: divides an immobilized asset, moving part of its current value (and the same share of its original value) to a new asset with its own code and plate.
package sam.business.sap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;
import sam.vo.sap.Ec032;
import sam.vo.sap.Ec033;

public class SAP0201BO extends ProcessoMultitec {

	/**
	 * The new asset (Ab25) copies the divided one with the new code, name, plate and description and the same share of its acquisition
	 * value (ab25custo), the divided one keeping the rest; its immobilization (Ec03) copies the
	 * divided one with valorNovo as current value and the same share of the original and corporate values and of each month's depreciation
	 * (Ec031), and the classification it has now (last Ec032). The divided immobilization keeps the rest of them.
	 */
	public void dividirBens(Ec03 ec03, Decimal valorNovo, String codigo, String nome, Integer chapa, String descricao) throws Exception {
		if (ec03 == null) throw new ValidacaoException("Necessário informar o bem a dividir.");
		ConsultaSQL sql = new ConsultaSQL();
		Ec03 origem = sql.unicoDe(Ec03.class, "WHERE ec03id = :id", "id", ec03.getEc03id());
		BigDecimal atual = origem.getEc03va() == null ? BigDecimal.ZERO : origem.getEc03va();
		BigDecimal novo = valorNovo == null ? BigDecimal.ZERO : valorNovo;
		if (novo.signum() < 0 || novo.compareTo(atual) > 0) throw new ValidacaoException("Valor do novo bem não pode ser maior que o valor do bem a ser dividido.");
		BigDecimal original = origem.getEc03vo() == null ? BigDecimal.ZERO : origem.getEc03vo();
		BigDecimal originalNovo = atual.signum() == 0 ? BigDecimal.ZERO : original.multiply(novo).divide(atual, 2, RoundingMode.HALF_UP);
		BigDecimal societario = origem.getEc03vas() == null ? BigDecimal.ZERO : origem.getEc03vas();
		BigDecimal societarioNovo = atual.signum() == 0 ? BigDecimal.ZERO : societario.multiply(novo).divide(atual, 2, RoundingMode.HALF_UP);

		Ab25 bem = sql.unicoDe(Ab25.class, "WHERE ab25id = :id", "id", origem.getAb25ByEc03bem().getAb25id());
		bem.setValorId(null);
		bem.setAb25codigo(codigo);
		bem.setAb25nome(nome);
		bem.setAb25chapa(chapa);
		bem.setAb25descr(descricao);
		BigDecimal custo = bem.getAb25custo();
		BigDecimal custoNovo = custo == null ? null : atual.signum() == 0 ? BigDecimal.ZERO : custo.multiply(novo).divide(atual, 2, RoundingMode.HALF_UP);
		if (custo != null) bem.setAb25custo(new Decimal(custoNovo));
		sql.saveOrUpdate(bem);
		if (custo != null) sql.executar("UPDATE Ab25 SET ab25custo = :custo WHERE ab25id = :id", "custo", custo.subtract(custoNovo), "id", origem.getAb25ByEc03bem().getAb25id());

		Ec03 nova = sql.unicoDe(Ec03.class, "WHERE ec03id = :id", "id", origem.getEc03id());
		nova.setValorId(null);
		nova.setEc031s(new LinkedHashSet<Ec031>());
		nova.setEc032s(new LinkedHashSet<Ec032>());
		nova.setEc033s(new LinkedHashSet<Ec033>());
		nova.setAb25ByEc03bem(bem);
		nova.setEc03va(new Decimal(novo));
		nova.setEc03vo(new Decimal(originalNovo));
		nova.setEc03vas(new Decimal(societarioNovo));
		sql.saveOrUpdate(nova);

		String donoDepr = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		if (atual.signum() != 0) {
			sql.executar("INSERT INTO Ec031 (ec031id, " + donoDepr + ", ec031ano, ec031mes, ec031dd, ec031dds) SELECT nextval('ec_sequence'), :nova, ec031ano, ec031mes, "
					+ "round(COALESCE(ec031dd, 0) * :novo / :atual, 2), round(COALESCE(ec031dds, 0) * :novo / :atual, 2) FROM Ec031 WHERE " + donoDepr + " = :id",
					"nova", nova.getEc03id(), "novo", novo, "atual", atual, "id", origem.getEc03id());
			sql.executar("UPDATE Ec031 SET ec031dd = COALESCE(ec031dd, 0) - n.dd, ec031dds = COALESCE(ec031dds, 0) - n.dds FROM (SELECT ec031ano AS ano, ec031mes AS mes, "
					+ "ec031dd AS dd, ec031dds AS dds FROM Ec031 WHERE " + donoDepr + " = :nova) n WHERE " + donoDepr + " = :id AND ec031ano = n.ano AND ec031mes = n.mes",
					"nova", nova.getEc03id(), "id", origem.getEc03id());
		}

		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec032.class);
		Ec032 classificacao = sql.unicoDe(Ec032.class, "WHERE " + dono + " = :id ORDER BY ec032ano DESC, ec032mes DESC, ec032id DESC", "id", origem.getEc03id());
		if (classificacao != null) {
			classificacao.setValorId(null);
			sql.saveOrUpdate(classificacao);
			sql.ligaAoDono(classificacao, dono, nova.getEc03id());
		}

		sql.executar("UPDATE Ec03 SET ec03va = :va, ec03vo = :vo, ec03vas = :vas WHERE ec03id = :id", "va", atual.subtract(novo), "vo", original.subtract(originalNovo),
				"vas", societario.subtract(societarioNovo), "id", origem.getEc03id());
	}
}
