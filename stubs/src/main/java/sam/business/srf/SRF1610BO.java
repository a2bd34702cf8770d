// PLAIN STAND-IN (no rule of the tax authority's MDF-e) for the core library's SRF1610BO: makes the cargo manifest (Ea70) of the chosen documents, which SRF1611 then writes to its file.
package sam.business.srf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa85;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea70;
import sam.vo.srf.Ea701;

public class SRF1610BO extends ProcessoMultitec {

	/**
	 * One manifest for the documents: numbered after the company's last (series 1), issued now, to transmit (status 0), with the
	 * vehicles, driver, unit of the gross weight and remarks given; loaded in the company's state and unloaded in the state of the
	 * first document's delivery municipality; its value and gross weight are the sums of the documents' value fields campoTotal and
	 * campoPeso; one Ea701 per document.
	 */
	public void gerarMDFe(List<Ea01> documentos, Aa85 veiculo1, Aa85 veiculo2, Aa85 veiculo3, String motorista, String cpfMotorista, Integer unidPesoBruto, String obsFisco,
			String obsContrib, int campoPeso, int campoTotal) throws Exception {
		if (documentos == null || documentos.isEmpty()) throw new ValidacaoException("Não há documentos para gerar o MDF-e.");
		if (veiculo1 == null) throw new ValidacaoException("Necessário informar o veículo - tração.");
		RootDAO<Ea70> dao = RootDAO.factory.getEa70DAO();
		Ea70 ea70 = new Ea70();
		sam.vo.cas.Aa65 empresa = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		ea70.setAa65(empresa);
		Object ultimo = new sam.business.kernel.ConsultaSQL().valorDe("SELECT MAX(ea70num) FROM Ea70 WHERE aa65 = :emp", "emp", empresa.getAa65id());
		ea70.setEa70num(ultimo == null ? 1 : ((Number) ultimo).intValue() + 1);
		ea70.setEa70serie(1);
		Date agora = new Date();
		ea70.setEa70dtemis(agora);
		ea70.setEa70hremis(new java.sql.Time(agora.getTime()));
		ea70.setEa70status(0);
		ea70.setAa85ByEa70veiculo1(veiculo1);
		ea70.setAa85ByEa70veiculo2(veiculo2);
		ea70.setAa85ByEa70veiculo3(veiculo3);
		ea70.setEa70motonome(motorista);
		ea70.setEa70motocpf(cpfMotorista);
		ea70.setEa70unidpb(unidPesoBruto);
		ea70.setEa70obsfisco(obsFisco);
		ea70.setEa70obscontrib(obsContrib);
		if (empresa.getAa601ByAa65municipio() != null) ea70.setAa60ByEa70ufcarrega(empresa.getAa601ByAa65municipio().getAa60());
		java.math.BigDecimal valor = java.math.BigDecimal.ZERO;
		java.math.BigDecimal peso = java.math.BigDecimal.ZERO;
		for (Ea01 ea01 : documentos) {
			verificaCancelamento();
			setMensagem("Incluindo documento: " + ea01.getEa01num());
			if (ea01.getValor(campoTotal) != null) valor = valor.add(ea01.getValor(campoTotal));
			if (ea01.getValor(campoPeso) != null) peso = peso.add(ea01.getValor(campoPeso));
			if (ea70.getAa60ByEa70ufdescarrega() == null) {
				Ea012 ea012 = RootDAO.factory.getEa012DAO().findByUniqueKey(ea01.getEa01id());
				if (ea012 != null && ea012.getAa601ByEa012emunicipio() != null) ea70.setAa60ByEa70ufdescarrega(ea012.getAa601ByEa012emunicipio().getAa60());
			}
			Ea701 ea701 = new Ea701();
			ea701.setEa01(ea01);
			ea70.addToEa701s(ea701);
		}
		ea70.setEa70valor(new Decimal(valor));
		ea70.setEa70pesobruto(new Decimal(peso));
		dao.saveOrUpdate(ea70);
	}
}
