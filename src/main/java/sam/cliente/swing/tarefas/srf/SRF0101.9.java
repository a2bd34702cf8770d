package sam.cliente.swing.tarefas.srf;
import java.util.Map;
import java.util.TreeSet;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab20DAO;
import sam.dao.srf.Ea031DAO;
import sam.dao.srf.Ea03DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0111;
import sam.vo.srf.Ea0112;
import sam.vo.srf.Ea0113;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea0115;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea01241;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea031;

@SuppressWarnings("serial")
public class SRF0101 extends TelaCadastro {
	private Spread sprEa011s;
	private Spread sprEa0111s;
	private Spread sprEa0112s;
	private Spread sprEa0113s;
	private Spread sprEa0114s;
	private Spread sprEa0115s;
	private Spread sprEa01241s;
	private Spread sprEa013s;
	private Spread sprEa0124s;
	private Spread sprEa03s;
	private Spread sprEa031s;
	private ComboBox cmbEa01sgc;
	//BOs
	private Ea01BO ea01bo;
	// daos
	private Ab20DAO ab20Dao;
	private Ea03DAO ea03Dao;
	private Ea031DAO ea031Dao;
	//Controle de navegação
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa0114cc;
	private ControleDeNavegacao controleEa0114nat;
	private ControleDeNavegacao controleEa0114stat;
	private ControleDeNavegacao controleEa0114local;
	private ControleDeNavegacao controleEa0114tipo;
	private ControleDeNavegacao controleEa0114un;
	private ControleDeNavegacao controleEa0114ent;
	private ControleDeNavegacao controleEa0115tipo;
	private ControleDeNavegacao controleEa0115ent;
	private ControleDeNavegacao controleEa013ent;
	private ControleDeNavegacao controleEa01rep0;
	private ControleDeNavegacao controleEa01rep1;
	private ControleDeNavegacao controleEa01rep2;
	private ControleDeNavegacao controleEa01rep3;
	private ControleDeNavegacao controleEa01rep4;
	private ControleDeNavegacao controleEa031cc;
	private ControleDeNavegacao controleEa03deb;
	private ControleDeNavegacao controleEa03cred;
	
	private void btnEa0111sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0111s() != null)
				ea011.getEa0111s().clear();

			for (int i = 0; i < this.sprEa0111s.getRowCount(); i++) {
				Ea0111 ea0111 = (Ea0111)this.sprEa0111s.getValueAt(i, "Instancia");
				if (ea0111 == null)
					ea0111 = new Ea0111();
				ea0111.setEa011(ea011);
				ea0111.setEa0111lote(this.sprEa0111s.getValorString(i, "Lote"));
				ea0111.setEa0111qt(this.sprEa0111s.getValorDecimal(i, "Quantidade"));
				ea0111.setEa0111dtfabric(this.sprEa0111s.getValorDate(i, "Fabricação"));
				ea0111.setEa0111dtvalid(this.sprEa0111s.getValorDate(i, "Validade"));
				ea0111.setEa0111codanvisa(this.sprEa0111s.getValorString(i, "Código Anvisa"));
				ea0111.setEa0111tipobc(this.sprEa0111s.getValorInteger(i, "Tipo BC ICMS ST"));
				ea0111.setEa0111tipoprod(this.sprEa0111s.getValorInteger(i, "Tipo Produto"));
				ea0111.setEa0111valor(this.sprEa0111s.getValorDecimal(i, "Valor"));
				ea011.addToEa0111s(ea0111);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor medicamentos.");
		}
	}

	private void btnEa0112sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0112s() != null)
				ea011.getEa0112s().clear();
			
			for (int i = 0; i < this.sprEa0112s.getRowCount(); i++) {
				Ea0112 ea0112 = (Ea0112)this.sprEa0112s.getValueAt(i, "Instancia");
				if (ea0112 == null)
					ea0112 = new Ea0112();
				ea0112.setEa011(ea011);
				ea0112.setEa0112num(this.sprEa0112s.getValorString(i, "Série"));
				ea0112.setEa0112cano(this.sprEa0112s.getValorString(i, "Série do Cano"));
				ea0112.setEa0112descr(this.sprEa0112s.getValorString(i, "Descrição"));
				ea0112.setEa0112uso(this.sprEa0112s.getValorInteger(i, "Tipo de Uso"));
				ea011.addToEa0112s(ea0112);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor armas de fogo");
		}
	}

	private void btnEa0113sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0113s() != null)
				ea011.getEa0113s().clear();
			
			for (int i = 0; i < this.sprEa0113s.getRowCount(); i++) {
				Ea0113 ea0113 = (Ea0113)this.sprEa0113s.getValueAt(i, "Instancia");
				if (ea0113 == null)
					ea0113 = new Ea0113();
				
				ea0113.setEa011(ea011);
				ea0113.setEa0113chassi(this.sprEa0113s.getValorString(i, "Chassi"));
				ea0113.setEa0113oper(this.sprEa0113s.getValorInteger(i, "Operação"));
				ea0113.setEa0113cnpj(this.sprEa0113s.getValorString(i, "CNPJ Concessionária"));
				ea0113.setEa0113uf(this.sprEa0113s.getValorString(i, "UF"));
				ea0113.setEa0113cor(this.sprEa0113s.getValorString(i, "Cor"));
				ea0113.setEa0113corden(this.sprEa0113s.getValorString(i, "Cód. Cor DENATRAN"));
				ea0113.setEa0113descrcor(this.sprEa0113s.getValorString(i, "Descrição"));
				ea0113.setEa0113potencia(this.sprEa0113s.getValorString(i, "Potência"));
				ea0113.setEa0113cm3(this.sprEa0113s.getValorString(i, "CM3"));
				ea0113.setEa0113pesoliq(this.sprEa0113s.getValorDecimal(i, "Peso Líquido"));
				ea0113.setEa0113pesobruto(this.sprEa0113s.getValorDecimal(i, "Peso Bruto"));
				ea0113.setEa0113serie(this.sprEa0113s.getValorString(i, "Série"));
				ea0113.setEa0113tipocomb(this.sprEa0113s.getValorString(i, "Tipo Comb"));
				ea0113.setEa0113nummotor(this.sprEa0113s.getValorString(i, "Número do motor"));
				ea0113.setEa0113cmt(this.sprEa0113s.getValorString(i, "CMT"));
				ea0113.setEa0113dist(this.sprEa0113s.getValorDecimal(i, "Dist Eixos"));
				ea0113.setEa0113renavam(this.sprEa0113s.getValorInteger(i, "Renavam"));
				ea0113.setEa0113anomod(this.sprEa0113s.getValorInteger(i, "Ano Mod"));
				ea0113.setEa0113anofab(this.sprEa0113s.getValorInteger(i, "Ano Fab"));
				ea0113.setEa0113tipopintura(this.sprEa0113s.getValorString(i, "Tipo Pintura"));
				ea0113.setEa0113tipoveic(this.sprEa0113s.getValorInteger(i, "Tipo Veic"));
				ea0113.setEa0113especveic(this.sprEa0113s.getValorInteger(i, "Espécie"));
				ea0113.setEa0113vin(this.sprEa0113s.getValorString(i, "VIN"));
				ea0113.setEa0113condveic(this.sprEa0113s.getValorInteger(i, "Condições"));
				ea0113.setEa0113modelo(this.sprEa0113s.getValorInteger(i, "Modelo"));
				ea0113.setEa0113lota(this.sprEa0113s.getValorInteger(i, "Lotação Máx"));
				ea0113.setEa0113restricao(this.sprEa0113s.getValorInteger(i, "Restrição"));
				ea011.addToEa0113s(ea0113);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor veículos novos");
		}
	}

	private void btnEa0114sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0114s() != null)
				ea011.getEa0114s().clear();
			
			for (int i = 0; i < this.sprEa0114s.getRowCount(); i++) {
				Ea0114 ea0114 = (Ea0114)this.sprEa0114s.getValueAt(i, "Instancia");
				if (ea0114 == null)
					ea0114 = new Ea0114();
				
				ea0114.setEa011(ea011);
				ea0114.setEa0114seq(this.sprEa0114s.getValorInteger(i, "Seq"));
				ea0114.setAb20((Ab20)this.controleEa0114cc.getObjetoInSpread(i));
				ea0114.setAb40((Ab40)this.controleEa0114nat.getObjetoInSpread(i));
				ea0114.setAb54((Ab54)this.controleEa0114stat.getObjetoInSpread(i));
				ea0114.setAb19((Ab19)this.controleEa0114local.getObjetoInSpread(i));
				ea0114.setEa0114lote(this.sprEa0114s.getValorString(i, "Lote"));
				ea0114.setEa0114serie(this.sprEa0114s.getValorString(i, "Série"));
				ea0114.setEa0114qt(this.sprEa0114s.getValorDecimal(i, "Quantidade"));
				ea0114.setEa0114dtfabric(this.sprEa0114s.getValorDate(i, "Fabricação"));
				ea0114.setEa0114dtvalid(this.sprEa0114s.getValorDate(i, "Validade"));
				ea0114.setEa0114codagreg(this.sprEa0114s.getValorString(i, "Código Agregação"));
				ea0114.setAb36((Ab36)this.controleEa0114un.getObjetoInSpread(i));
				ea0114.setAb15((Ab15)this.controleEa0114tipo.getObjetoInSpread(i));
				ea0114.setEa0114num(this.sprEa0114s.getValorInteger(i, "Número"));
				ea0114.setAb80((Ab80)this.controleEa0114ent.getObjetoInSpread(i));
				ea011.addToEa0114s(ea0114);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor detalhamento.");
		}
	}

	private void btnEa0115sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0115s() != null)
				ea011.getEa0115s().clear();

			for (int i = 0; i < this.sprEa0115s.getRowCount(); i++) {
				Ea0115 ea0115 = (Ea0115)this.sprEa0115s.getValueAt(i, "Instancia");
				if (ea0115 == null)
					ea0115 = new Ea0115();
				ea0115.setEa011(ea011);
				ea0115.setAb15((Ab15)this.controleEa0115tipo.getObjetoInSpread(i));
				ea0115.setEa0115num(this.sprEa0115s.getValorInteger(i, "Número"));
				ea0115.setAb80((Ab80)this.controleEa0115ent.getObjetoInSpread(i));
				ea0115.setEa0115memo(this.sprEa0115s.getValorLong(i, "Número Memorando"));
				ea0115.setEa0115qtde(this.sprEa0115s.getValorDecimal(i, "Quantidade"));
				ea0115.setEa0115unid(this.sprEa0115s.getValorString(i, "Unid"));
				ea011.addToEa0115s(ea0115);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor origem das exportações.");
		}
	}
	
	private void btnEa01241sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa0124s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um registro de importação.", TipoMensagem.INFORMATION);
				return;
			}

			Ea0124 ea0124 = (Ea0124)this.sprEa0124s.getValueAt(row, "Instancia");
			if (ea0124 == null) {
				ea0124 = new Ea0124();
				this.sprEa0124s.setValueAt(ea0124, row, "instancia");
			}
			if (ea0124.getEa01241s() != null)
				ea0124.getEa01241s().clear();
			
			for (int i = 0; i < this.sprEa01241s.getRowCount(); i++) {
				Ea01241 ea01241 = (Ea01241)this.sprEa01241s.getValueAt(i, "Instancia");
				if (ea01241 == null)
					ea01241 = new Ea01241();
				ea01241.setEa0124(ea0124);
				ea01241.setEa01241num(this.sprEa01241s.getValorInteger(i, "Número"));
				ea01241.setEa01241seq(this.sprEa01241s.getValorInteger(i, "Seq"));
				ea01241.setEa01241codfabr(this.sprEa01241s.getValorString(i, "Código do Fabricante"));
				ea01241.setEa01241desc(this.sprEa01241s.getValorDecimal(i, "Desconto do Item"));
				ea01241.setEa01241drawback(this.sprEa01241s.getValorString(i, "N. Drawback"));
				ea0124.addToEa01241s(ea01241);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor adições da importação.");
		}
	}
	
	private void btnEa031sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa03s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ea03 ea03 = (Ea03)this.sprEa03s.getValueAt(row, "instancia");
			if (ea03 == null) {
				ea03 = new Ea03();
				this.sprEa03s.setValueAt(ea03, row, "instancia");
			}
			if (ea03.getEa031s() != null)
				ea03.getEa031s().clear();

			for (int i = 0; i < this.sprEa031s.getRowCount(); i++) {
				Ea031 ea031 = (Ea031)this.sprEa031s.getValueAt(i, "Instancia");
				if (ea031 == null)
					ea031 = new Ea031();
				ea031.setEa03(ea03);
				ea031.setAb20((Ab20)this.controleEa031cc.getObjetoInSpread(i));
				ea031.setEa031valor(this.sprEa031s.getValorDecimal(i, "Valor"));
				ea03.addToEa031s(ea031);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo - Ea031.");
		}
	}
	
	/**
	 * Refaz os lançamentos contábeis quando há itens, procedimento e entidade informados
	 * e o SGC começa por 2.
	 * 1. Remove do spread os lançamentos cuja origem não é 2, guardando os números (Lcto) dos demais
	 * 2. Envia o registro para contabilizar
	 * 3. Adiciona uma linha para cada lançamento gerado, renumerando-o quando o Lcto já existe,
	 * 		com o rateio por centro de custo (Ea031)
	 */
	private void refazerLctosContabeis()	throws Exception, ValidacaoException {
		if (this.sprEa011s.getRowCount() <= 0)
			return;

		if ((this.controleEa01pcd.getObjeto() == null) || (this.controleEa01ent.getObjeto() == null) || (!this.cmbEa01sgc.getStartNumber(1).equals(Integer.valueOf(2))))
			return;

		TreeSet<Integer> lctosOrigens = new TreeSet<Integer>();

		if (this.sprEa03s.getRowCount() > 0) {
			for (int i = this.sprEa03s.getRowCount() - 1; i >= 0; i--) {
				if (!this.sprEa03s.getValorInteger(i, "Origem").equals(Integer.valueOf(2)))
					this.sprEa03s.removeRow(i);
				else
					lctosOrigens.add(this.sprEa03s.getValorInteger(i, "Lcto"));
			}
		}
		this.sprEa031s.apagarSpread();

		Ea01 ea01 = (Ea01)getRegistro();
		ea01.setAb80ByEa01rep0((Ab80)this.controleEa01rep0.getObjeto());
		ea01.setAb80ByEa01rep1((Ab80)this.controleEa01rep1.getObjeto());
		ea01.setAb80ByEa01rep2((Ab80)this.controleEa01rep2.getObjeto());
		ea01.setAb80ByEa01rep3((Ab80)this.controleEa01rep3.getObjeto());
		ea01.setAb80ByEa01rep4((Ab80)this.controleEa01rep4.getObjeto());
		
		if (ea01.getEa013s() != null)
			ea01.getEa013s().clear();
		
		for (int i = 0; i < this.sprEa013s.getRowCount(); i++) {
			Ea013 ea013 = (Ea013)this.sprEa013s.getValueAt(i, "Instancia");
			if (ea013 == null)
				ea013 = new Ea013();
			ea013.setAb80((Ab80)this.controleEa013ent.getObjetoInSpread(i));
			ea01.addToEa013s(ea013);
		}
		MultiKeyMap resultados = this.ea01bo.contabilizar(ea01, 2);
		if ((resultados != null) && (resultados.size() > 0)) {
			int row = this.sprEa03s.getRowCount();
			for (Object cada : resultados.keySet()) {
				Integer lctoNovo = resultados.getValorInteger(cada, "lct");
				if (lctosOrigens.contains(lctoNovo))
					lctoNovo = Integer.valueOf(lctosOrigens.last() + 1);
				lctosOrigens.add(lctoNovo);

				Ea03 ea03 = null;
				if ("a".equals(super.getOperacao())) {
					Long idEa01 = super.getRegistro().getValorId();
					ea03 = this.ea03Dao.findByUniqueKey(idEa01, lctoNovo);
				}
				if (ea03 == null) 
					ea03 = new Ea03();
				
				this.sprEa03s.addRow();
				
				this.sprEa03s.setValueAt(lctoNovo, row, "Lcto");
				this.controleEa03deb.setObjetoIdSpread(resultados.getValorLong(cada, "ctadeb"), row);
				this.controleEa03cred.setObjetoIdSpread(resultados.getValorLong(cada, "ctacred"), row);

				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "ctacc"), row, "Integração");
				this.sprEa03s.setValueAt(resultados.getValorDecimal(cada, "valor"), row, "Valor");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "ci"), row, "CI");

				this.sprEa03s.setValueAt(resultados.getValorString(cada, "hist"), row, "Histórico");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "origem"), row, "Origem");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "slf"), row, "Lcto Exclusivo LF");

				this.sprEa03s.setValueAt(ea03, row, "Instancia");
				
				@SuppressWarnings("unchecked")
				Map<Long, Decimal> mapCentrosCusto = (Map<Long, Decimal>)resultados.getValueAt(cada, "mapCC");
				if ((mapCentrosCusto != null) && (mapCentrosCusto.size() > 0)) {
					for (Long centro : mapCentrosCusto.keySet()) {
						Ea031 ea031 = this.ea031Dao.findByUniqueKey(ea03.getEa03id(), centro);
						if (ea031 == null)
							ea031 = new Ea031();
						ea031.setAb20(this.ab20Dao.get(centro, false));
						ea031.setEa031valor((Decimal)mapCentrosCusto.get(centro));
						ea03.addToEa031s(ea031);
					}
				}
				row++;
			}
		}
		if (this.sprEa03s.getRowCount() > 0) {
			this.sprEa03s.setRowSelectionInterval(0, 0);
			sprEa03sMouseClicked(null);
		}
	}
}
