package sam.cliente.swing.tarefas.scv;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.Custom;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

@Custom(projeto = { "Condupar" })
public class SCV3001 extends TelaCadastro {

	private TextFieldInteger txtEa01num;

	private Spread sprEa011s;

	private ControleDeNavegacao controleEa01pcd;

	private ControleDeNavegacao controleEa01ent;

	private ControleDeNavegacao controleEa011local;

	private ControleDeNavegacao controleEa011csticms;

	private ControleDeNavegacao controleEa011cfop;

	private ControleDeNavegacao controleEa011pccd;

	private ControleDeNavegacao controleEa011pfcd;

	private ControleDeNavegacao controleEa011ncm;

	private ControleDeNavegacao controleEa011cstipi;

	private ControleDeNavegacao controleEa011cstpis;

	private ControleDeNavegacao controleEa011cstcofins;

	private ControleDeNavegacao controleEa011csosn;

	private ControleDeNavegacao controleEa011codbccred;

	private ControleDeNavegacao controleEa011natoper;

	private ControleDeNavegacao controleEa011un;

	private ControleDeNavegacao controleEa011eun;

	private ControleDeNavegacao controleEa011contrprev;

	private ControleDeNavegacao controleEa011cc;

	private ControleDeNavegacao controleEa011nat;

	private ControleDeNavegacao controleEa011stat;

	private Ea01BO ea01Bo;

	/**
	 * Mapeamento de nomes de colunas para os índices dos valores do item
	 */
	private HashMap<String, Integer> mapValoresNomes;

	private Set<Long> cb02ids = null;

	/**
	 * 
	 * Indica se o botão Manipular Documento está sendo clicado pela primeira
	 * vez ( = 0 ) ou não (>= 1)
	 */
	private Integer executouManipularDoc = 0;

	private String nomeDataLivre0;

	private String nomeStrLivre0;

	@SuppressWarnings("unchecked")
	protected void preencherLinhaSpreadItem(Ea011 ea, int i) {
		sprEa011s.setValueAt(ea.getEa011seq(), i, "Item");
		Ab50 ab50 = ea.getAb50();
		String s = (ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S"));
		sprEa011s.setValueAt(s, i, "MPS");
		sprEa011s.setValueAt(ab50.getAb50codigo(), i, "Código");
		sprEa011s.setValueAt(ea.getEa011descr(), i, "Descrição");
		sprEa011s.setValueAt(ea.getEa011complem(), i, "Descr Complem");
		sprEa011s.setValueAt(ea.getEa011umf(), i, "UMF");
		sprEa011s.setValueAt(ea.getEa011umv(), i, "UMV");
		sprEa011s.setValueAt(ea.getEa011umu(), i, "UMU");
		sprEa011s.setValueAt(ea.getEa011umc(), i, "UMC");
		sprEa011s.setValueAt(ea.getEa011umt(), i, "UMT");
		sprEa011s.setValueAt(ab50.getAb50livre(), i, "Código Livre");
		int ind = 0;
		for (String s1 : mapValoresNomes.keySet())
		{
			if (sprEa011s.getColuna(s1).isVisivel())
				sprEa011s.setValueAt(ea.getValor(mapValoresNomes.get(s1)), i, s1);
			
		}
		sprEa011s.setValueAt(ea.getEa011dtentrega(), i, "Dt. Entrega");
		sprEa011s.setValueAt(ea.getEa011pedcli(), i, "Ped. Cliente");
		sprEa011s.setValueAt(ea.getEa011seqpedcli(), i, "Seq Ped Cli");
		sprEa011s.setValueAt(ea.getEa011dtfabric(), i, "Fabricação");
		sprEa011s.setValueAt(ea.getEa011dtvalid(), i, "Validade");
		sprEa011s.setValueAt(ea.getEa011dtlivre0(),i,nomeDataLivre0);
		controleEa011stat.setObjetoIdSpread((ea.getAb54()==null?null:ea.getAb54().getAb54id()), i);
		controleEa011local.setObjetoIdSpread((ea.getAb19ByEa011local()==null?null:ea.getAb19ByEa011local().getAb19id()), i);
		sprEa011s.setValueAt(ea.getEa011lote(), i, "Lote");
		sprEa011s.setValueAt(ea.getEa011serie(), i, "Série");
		sprEa011s.setValueAt(ea.getEa011formula(), i, "Fórmula");
		sprEa011s.setValueAt(ea.getEa011ci(), i, "CI");
		sprEa011s.setValueAt(ea.getEa011txcomis0(), i, "Tx. Com. 0");
		sprEa011s.setValueAt(ea.getEa011txcomis1(), i, "Tx. Com. 1");
		sprEa011s.setValueAt(ea.getEa011txcomis2(), i, "Tx. Com. 2");
		sprEa011s.setValueAt(ea.getEa011txcomis3(), i, "Tx. Com. 3");
		sprEa011s.setValueAt(ea.getEa011txcomis4(), i, "Tx. Com. 4");
		
		if (ea.getBa011() != null) sprEa011s.setValueAt(ea.getBa011().getBa01().getBa01num(), i, "Plano Prod.");
		else sprEa011s.setValueAt(null, i, "Plano Prod.");
		if (ea.getCb021() != null) sprEa011s.setValueAt(ea.getCb021().getCb02().getCb02num(), i, "Núm. SI.");
		else sprEa011s.setValueAt(null, i, "Núm. SI.");

		controleEa011cc.setObjetoIdSpread(ea.getAb20()==null?null:ea.getAb20().getAb20id(), i);
		controleEa011nat.setObjetoIdSpread(ea.getAb40()==null?null:ea.getAb40().getAb40id(), i);
	
		
		controleEa011csticms.setObjetoIdSpread((ea.getAb19ByEa011csticms()==null?null:ea.getAb19ByEa011csticms().getAb19id()), i);
		controleEa011cstipi.setObjetoIdSpread((ea.getAb19ByEa011cstipi()==null?null:ea.getAb19ByEa011cstipi().getAb19id()), i);
		controleEa011cstpis.setObjetoIdSpread((ea.getAb19ByEa011cstpis()==null?null:ea.getAb19ByEa011cstpis().getAb19id()), i);
		controleEa011cstcofins.setObjetoIdSpread((ea.getAb19ByEa011cstcofins()==null?null:ea.getAb19ByEa011cstcofins().getAb19id()), i);
		controleEa011csosn.setObjetoIdSpread((ea.getAb19ByEa011csosn()==null?null:ea.getAb19ByEa011csosn().getAb19id()), i);
		controleEa011codbccred.setObjetoIdSpread((ea.getAb19ByEa011codbccred()==null?null:ea.getAb19ByEa011codbccred().getAb19id()), i);

		controleEa011cfop.setObjetoIdSpread((ea.getAb13()==null?null:ea.getAb13().getAb13id()), i);
		
		sprEa011s.setValueAt(ea.getEa011espec(), i, "Especificações Técnicas");
	
		controleEa011pccd.setObjetoIdSpread((ea.getAb16()==null?null:ea.getAb16().getAb16id()), i);
		controleEa011pfcd.setObjetoIdSpread((ea.getAb17()==null?null:ea.getAb17().getAb17id()), i);
		sprEa011s.setValueAt(ea.getEa011origemcred(), i, "Origem Créd. Pis/Cofins");
		sprEa011s.setValueAt(ea.getEa011clasreceita(), i, "Clas Receita Pis/Cofins");
		sprEa011s.setValueAt(ea.getEa011motdeso(), i, "Motivo desoneração ICMS");
		
		sprEa011s.setValueAt(ea.getEa011soma(),i,"Soma Total");
		
		sprEa011s.setValueAt(ea.getEa011codtribiss(), i, "Cód. Trib. ISSQN");
		
		sprEa011s.setValueAt(ea.getEa011incentivo(), i, "Item Incentivado");
		
		sprEa011s.setValueAt(ea.getEa011indiciss(), i, "Indicador ISS");
		
		sprEa011s.setValueAt(ea.getEa011msg(), i, "Mensagem");
		
		sprEa011s.setValueAt(ea.getEa011codif(), i, "Cód autorização CODIF");
		
		sprEa011s.setValueAt(ea.getEa011strlivre0(), i, nomeStrLivre0);
		controleEa011ncm.setObjetoIdSpread((ea.getAb10()==null?null:ea.getAb10().getAb10id()), i);
		
		sprEa011s.setValueAt(ea.getEa011codenqlegal(), i, "Enq Legal IPI");
		controleEa011contrprev.setObjetoIdSpread((ea.getAb55()==null?null:ea.getAb55().getAb55id()),i);
		controleEa011un.setObjetoIdSpread((ea.getAb36()==null?null:ea.getAb36().getAb36id()),i);
		controleEa011eun.setObjetoIdSpread((ea.getAb37()==null?null:ea.getAb37().getAb37id()),i);
		sprEa011s.setValueAt(ea.getEa011tanque(), i, "Tanque Combustível");
		sprEa011s.setValueAt(ea.getEa011itematend(), i, "Atendimento");
		controleEa011natoper.setObjetoIdSpread((ea.getAb19ByEa011natoper()==null?null:ea.getAb19ByEa011natoper().getAb19id()),i);
		sprEa011s.setValueAt(ea.getEa011precomax(), i, "Preço Máximo");
		sprEa011s.setValueAt(ea.getEa011precomin(), i, "Preço Mínimo");
		sprEa011s.setValueAt(ea.getEa011indescala(), i, "Prod Escala Relevante");
		sprEa011s.setValueAt(ea.getEa011cnpjfab(), i, "CNPJ Fabricante");
		sprEa011s.setValueAt(ea.getEa011codagreg(), i, "Código Agregação");
		sprEa011s.setValueAt(ea.getEa011strnaosoma(), i, "strNaoSoma");
	}

	private void btnManipularDocumentoActionPerformed(ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (controleEa01ent.getObjeto() == null) return;
			if (controleEa01pcd.getObjeto() == null) return;
			Ea01 ea01;
			if (getOperacao() == "i") {
				ea01 = new Ea01();
				ea01.setEa01num(txtEa01num.getValorInteger());
			} else {
				ea01 = (Ea01) getRegistro();
			}
			// Guarda os cb02id de cada item para restaurá-los após reexibir o documento
			Map<Integer,Long> cb02idsPorItem = null;
			try
			{
				MultitecSwingThread mst = new MultitecSwingThread(this.controleThread) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						comporObjeto(ea01);
						return true;
					}
				};
				mst.iniciaExecucao();
			}
			catch (Exception e1)
			{
				throw new Exception("Erro ao compor documento para manipulação.",e1);
			}
			for (int i=0;i<sprEa011s.getRowCount();i++)
			{
				if (sprEa011s.getValorLong(i,"cb02id") != null)
				{
					if (cb02idsPorItem == null)
						cb02idsPorItem = new HashMap<Integer, Long>();
					cb02idsPorItem.put(sprEa011s.getValorInteger(i, "Item"), sprEa011s.getValorLong(i,"cb02id"));
				}
					
			}
			if (!ea01Bo.manipularDocumento(ea01, false, "SCV3001", 0,this.executouManipularDoc,getOperacao(), 1)) {
				return;
			}
			else
			{
				exibirObjeto(ea01);
				if (cb02idsPorItem !=null)
				{
					if (cb02idsPorItem.size()>0)
					{
						Set<java.lang.Integer> conjuntoEa011seqs = cb02idsPorItem.keySet();
						for (Iterator iterator = conjuntoEa011seqs.iterator(); iterator.hasNext();)
						{
							Integer ea011seq = (Integer) iterator.next();
							Long cb02id = cb02idsPorItem.get(ea011seq);
							for (int i = 0 ; i < sprEa011s.getRowCount() ; i++)
							{
								if (sprEa011s.getValorInteger(i, "Item").equals(ea011seq))
								{
									sprEa011s.setValueAt(cb02id, i, "cb02id");
									break;
								}
									
							}
						}
					}
				}
				this.executouManipularDoc += 1;
				if (this.cb02ids != null)
				{
					if (this.cb02ids.size()> 0)
						this.cb02ids.clear();
				}
			}
		}
		catch (ValidacaoException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao manipular documento a partir do botão.");
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void nvgEa01entFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}

	private void nvgAa80naFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}

	private void nvgAa80niFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}
}
