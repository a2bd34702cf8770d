package sam.cliente.swing.tarefas.cgs;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.sce.SCE2001;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

public class CGS0602 extends TelaCadastro {

	private Button btnAbrir;
	
	private ComboBox cmbAa50codenq;
	private ComboBox cmbAb50tipo;
	private TextFieldDecimal txtAb50fcusodnf;	
	private ComboBox cmbAb50rastreavel;
	private ComboBox cmbAb50class;
	private TextFieldDecimal txtAb50fcui;
	private TextFieldDecimal txtAb50fcfv;
	private TextFieldDecimal txtAb50fcvv;
	private TextFieldDecimal txtAb50fcvu;
	private TextFieldDecimal txtAb50fcuc;
	private TextFieldDecimal txtAb50fcvi;
	private ComboBox cmbAb50tipoRec;
	private TextFieldData txtAb50dtultinv;
	private ComboBox cmbAb50cstA;
	private ComboBox cmbAb50modBcIcms;
	private ComboBox cmbAb50modBcIcmsSt;
	private ComboBox cmbAb50origemcred;
	private ComboBox cmbAb50clasreceita;
	private ComboBox cmbAb50indiciss;
	private ComboBox cmbAb50codtribiss;
	private TextFieldDecimal txtAb50pmant;
	private TextFieldDecimal txtAb50pmatu;
	private TextFieldData txtAb50dtlivre;
	private TextFieldString txtAb50str0;
	private TextFieldString txtAb50str1;
	private TextFieldString txtAb50str2;
	private TextFieldString txtAb50str3;
	private TextFieldString txtAb50str4;
	private TextFieldDecimal txtAb50lotemin;
	private TextFieldDecimal txtAb50multilote;
	private TextArea txtAb19descrMsg;
	private Spread sprAb502s;
	private Button btnGerarDadosEstados;		
	private Spread sprAb505s;
	private Button btnGerarDadosMunicipios;	
	private Spread sprAb506s;
	private Button btnGerarDadosEntidades;
	private PanelCriterio pnlCriterio;
		
	private PanelRadioMPS pnlMpsInv;
	private PanelRadioMPS pnlMps;

	private TextFieldDecimal txtAb50bcicmsstant;	
	private TextFieldDecimal txtAb50icmsstant;
	private TextFieldDecimal txtAb50icmsstatu;
	private TextFieldDecimal txtAb50bcicmsstatu;	
	private Spread sprAb509s;
	private ComboBox cmbAb50cq;
	private Button btnReplicarQuantidades;
	private ComboBox cmbAb50loteserie;
	private CheckBox chkAb50grupo;
	private RadioButton rdoAb50mps0;
	private RadioButton rdoAb50mps1;
	private RadioButton rdoAb50mps2;
	private TextFieldString txtAb50codigo;
	
	private Ab01DAO ab01Dao;
	private Aa131DAO aa131dao;
	private Ab50DAO ab50Dao;
	private Ab03DAO ab03dao;
	
	private Decimal cadGrupoInv;
	private Decimal repetirEANCadItem;
	private TextFieldDecimal[] listTxtVlr;
	private boolean temTipo;
	private Integer[] AcessoMPS;
	private Long idItemSendoVisualizado = null;
	private Map<String, String> ccp;	

	private List<Ab01> ab502sDec; 
	private List<Ab01> ab502sStr;
	private List<Ab01> ab505sDec;
	private List<Ab01> ab505sStr;
	private List<Ab01> ab506sDec; 
	private List<Ab01> ab506sStr;
	private HashMap<Integer, String> mapValores;
	
	private String operacaoLocal = null;

	@Override
	protected boolean isTarefaValida() {
		try{
			// Validações
			// ---------------------------------------------------------------------------------------------
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			cadGrupoInv = ab01Dao.findOneDecimalByCcp("CADGRUPOINV","AB50");	
			if (cadGrupoInv == null)
				throw new MultitecRuntimeException("Parâmetro CADGRUPOINV - AB50 não encontrado.");
			
			repetirEANCadItem = ab01Dao.findOneDecimalByCcp("REPETIREANCADITEM","AB50");
			
			// Carrega tipos de valores dos parâmetros
			String[] nomesVlr = new String[20];		
			for (int i=0 ; i<20 ; i++)
				nomesVlr[i] = "AB50VLR" + StringUtils.ajustarCampo(i, 2);

			
			Map map = ab01Dao.findStringByCcp(nomesVlr, "AB50");
			mapValores = new HashMap<>();
			for (int i=0 ; i<20 ; i++) {
				String s = "AB50VLR" + StringUtils.ajustarCampo(i, 2) ;
				
				String valorCcp = null;
				if (map != null && map.size()>0) 
					valorCcp = (String)map.get(s);
				
				if (valorCcp != null) 
					mapValores.put(i, valorCcp);
			}			

		} 
		catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} 
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		return true;
	}
	
	@Override
	protected void windowLoad() {
	try{	
		controleThread.setTitulo("Carregando tela...");
		
		aa131dao = RootDAO.factory.getAa131DAO();
	
		// Carrega Tipos
		//--------------------------------------------------------------------------------------------------		
		setMensagem("Carregando Tipos");
	
		List list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		if (list == null || list.size()<=0) {
			Mensagem.exibirMensagem("Não existem tipos do item cadastrados nos parâmetros gerais.", TipoMensagem.WARNING);
			temTipo = false;
			dispose();
			return;
		}
		
		for (Ab01 ab : (List<Ab01>)list) 
			cmbAb50tipo.addItem(ab.getAb01ccp().substring(8,10) + "-" + ab.getAb01conteudo());
		temTipo = true;
		
		pnlCriterio.configurarPainel(ab03dao.findToItem(), false);
				
		cmbAb50rastreavel.addItens(aa131dao.findLegendaByNome("ab50rastreavel"));
		cmbAb50class.addItens(aa131dao.findLegendaByNome("ab50class"));
		cmbAb50cq.addItens(aa131dao.findLegendaByNome("ab50cq"));
		cmbAb50loteserie.addItens(aa131dao.findLegendaByNome("ab50loteserie"));

		cmbAb50tipoRec.addItens(aa131dao.findLegendaByNome("ab50tiporec"));
		cmbAb50cstA.addItens(aa131dao.findLegendaByNome("ab50csta")); 
		cmbAb50modBcIcms.addItens(aa131dao.findLegendaByNome("ab50modbcicms")); 
		cmbAb50modBcIcmsSt.addItens(aa131dao.findLegendaByNome("ab50modbcicmsst")); 
		cmbAb50indiciss.addItens(aa131dao.findLegendaByNome("ab50indiciss")); 
		cmbAb50codtribiss.addItens(aa131dao.findLegendaByNome("ab50codtribiss"));
		cmbAb50origemcred.addItens(aa131dao.findLegendaByNome("ab50origemcred")); 
		cmbAb50clasreceita.addItens(aa131dao.findLegendaByNome("ab50clasreceita"));
		((ColunaComboBox)sprAb509s.getColuna("Entidade no Lcto do SCE")).addItens(aa131dao.findLegendaByNome("ab509entsce"));
		((ColunaComboBox)sprAb509s.getColuna("Controle Qualidade")).addItens(aa131dao.findLegendaByNome("ab509cq"));

		somarDigitosGraus();
	
		exibeDadosLivres();
		
		// Configuração Spread de Estados
		// -------------------------------------------------------------
		ab502sDec = ab01Dao.findParametrosByNomes(new String[]{"AB502VLR00",
																			 "AB502VLR01",
																			 "AB502VLR02",
																			 "AB502VLR03",
																			 "AB502VLR04",
																			 "AB502VLR05",
																			 "AB502VLR06",
																			 "AB502VLR07",
																			 "AB502VLR08",
																			 "AB502VLR09",
																			 "AB502VLR10",
																			 "AB502VLR11",
																			 "AB502VLR12",
																			 "AB502VLR13",
																			 "AB502VLR14",
																			 "AB502VLR15",
																			 "AB502VLR16",
																			 "AB502VLR17",
																			 "AB502VLR18",
																			 "AB502VLR19"},"AB502");
				
		ab502sStr = ab01Dao.findParametrosByNomes(new String[]{"AB502STR0",
																			 "AB502STR1",
																			 "AB502STR2",
																			 "AB502STR3",
																			 "AB502STR4"} ,"AB502");
					
		for (Ab01 ab : ab502sDec)
			sprAb502s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
				
		for (Ab01 ab : ab502sStr)					
			sprAb502s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			
	
		sprAb502s.adicionaColuna(new ColunaString().setNome("Mensagem").setLarguraTexto(100));	 // Coluna para criticas
		sprAb502s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb502s.configuraSpread();	
		
		
		// Configuração Spread de Municipios
		// -------------------------------------------------------------
		ab505sDec = ab01Dao.findParametrosByNomes(new String[]{"AB505VLR00",
				 																 "AB505VLR01",
				 																 "AB505VLR02",
				 																 "AB505VLR03",
				 																 "AB505VLR04",
				 																 "AB505VLR05",
				 																 "AB505VLR06",
				 																 "AB505VLR07",
				 																 "AB505VLR08",
				 																 "AB505VLR09",
				 																 "AB505VLR10",
				 																 "AB505VLR11",
				 																 "AB505VLR12",
				 																 "AB505VLR13",
				 																 "AB505VLR14",
				 																 "AB505VLR15",
				 																 "AB505VLR16",
				 																 "AB505VLR17",
				 																 "AB505VLR18",
				 																 "AB505VLR19"},"AB505");
	
		ab505sStr = ab01Dao.findParametrosByNomes(new String[]{"AB505STR0",
				 																 "AB505STR1",
				 																 "AB505STR2",
				 																 "AB505STR3",
				 																 "AB505STR4"} ,"AB505");
		
		for (Ab01 ab : ab505sDec)
			sprAb505s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
		
		
		for (Ab01 ab : ab505sStr)					
			sprAb505s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			

		sprAb505s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb505s.configuraSpread();	
		
		if (ab505sStr.size()==0 && ab505sDec.size()==0)
			sprAb505s.setHabilitado(false);
		
		// Configuração Spread de Entidades
		// -------------------------------------------------------------
		ab506sDec = ab01Dao.findParametrosByNomes(new String[]{"AB506VLR00",
				 																 "AB506VLR01",
				 																 "AB506VLR02",
				 																 "AB506VLR03",
				 																 "AB506VLR04",
				 																 "AB506VLR05",
				 																 "AB506VLR06",
				 																 "AB506VLR07",
				 																 "AB506VLR08",
				 																 "AB506VLR09",
				 																 "AB506VLR10",
				 																 "AB506VLR11",
				 																 "AB506VLR12",
				 																 "AB506VLR13",
				 																 "AB506VLR14",
				 																 "AB506VLR15",
				 																 "AB506VLR16",
				 																 "AB506VLR17",
				 																 "AB506VLR18",
				 																 "AB506VLR19"},"AB506");
	
		ab506sStr = ab01Dao.findParametrosByNomes(new String[]{"AB506STR0",
				 																 "AB506STR1",
				 																 "AB506STR2",
				 																 "AB506STR3",
				 																 "AB506STR4"} ,"AB506");
		
		for (Ab01 ab : ab506sDec)
			sprAb506s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
		
		
		for (Ab01 ab : ab506sStr)					
			sprAb506s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			

		sprAb506s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb506s.configuraSpread();	
		
		if (ab506sStr.size()==0 && ab506sDec.size()==0)
			sprAb506s.setHabilitado(false);

		cmbAa50codenq.addItens(aa131dao.findLegendaByNome("aa50codenq"));
		

	}
	catch(Exception e){
		throw new MultitecRuntimeException("Erro ao carregar tela.",e);
	}
}	

	private void thisWindowOpened(WindowEvent event) {
		if (this.idItemSendoVisualizado != null) {
			Ab50 ab = ab50Dao.get(this.idItemSendoVisualizado);
			this.idItemSendoVisualizado = null;
			
			if (ab == null) {
				Mensagem.exibirMensagem("O item selecionado não foi encontrado!");
				dispose();
			}
			else {
				super.setRegistro(ab);
				exibirRegistro();
			}
		}
	}

	@Override
	protected void operarTela() {
		chkAb50grupo.setHabilitado(false);
		txtAb50dtultinv.setHabilitado(false);
		txtAb19descrMsg.setHabilitado(false);
		btnGerarDadosEstados.setHabilitado(super.getOperacao().equals("c"));
		btnGerarDadosEntidades.setHabilitado(super.getOperacao().equals("c"));
		btnGerarDadosMunicipios.setHabilitado(super.getOperacao().equals("c"));
		btnReplicarQuantidades.setHabilitado(super.getOperacao().equals("c"));
		btnAbrir.setHabilitado(true);

		if (super.getOperacao().equals("c")) {
			
			if (operacaoLocal != null && operacaoLocal.equals("i")) {
				if (cadGrupoInv.intValue() == 1 ) {
				  SCE2001 sce = new SCE2001(this);
				  sce.setVisible(true);
				}
				operacaoLocal = null;
		   }
		
			txtAb50codigo.setMaxLength(15);
		}		
		
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			if (txtAb50fcfv.getValorDecimal().equals(0.0))
				txtAb50fcfv.setValor(1);		
			if (txtAb50fcvv.getValorDecimal().equals(0.0))
				txtAb50fcvv.setValor(1);		
			if (txtAb50fcvu.getValorDecimal().equals(0.0))
				txtAb50fcvu.setValor(1);					
			if (txtAb50fcvi.getValorDecimal().equals(0.0))
				txtAb50fcvi.setValor(1);
			if (txtAb50fcui.getValorDecimal().equals(0.0))
				txtAb50fcui.setValor(1);
			if (txtAb50fcuc.getValorDecimal().equals(0.0))
				txtAb50fcuc.setValor(1);
			if (txtAb50fcusodnf.getValorDecimal().equals(0.0))
				txtAb50fcusodnf.setValor(1);		
			if (txtAb50lotemin.getValorDecimal().equals(0.0))
				txtAb50lotemin.setValor(1);
			if (txtAb50multilote.getValorDecimal().equals(0.0))
				txtAb50multilote.setValor(1);
			
			txtAb50str0.setHabilitado(false);
			txtAb50str1.setHabilitado(false);
			txtAb50str2.setHabilitado(false);
			txtAb50str3.setHabilitado(false);
			txtAb50str4.setHabilitado(false);
			
			for (int i=0 ; i<20 ; i++)
				listTxtVlr[i].setHabilitado(false);
	
			for (String s : this.ccp.keySet()) {
				if (s.equals("AB50STR0"))
					txtAb50str0.setHabilitado(true);
				else if (s.equals("AB50STR1"))
					txtAb50str1.setHabilitado(true);
				else if (s.equals("AB50STR2"))
					txtAb50str2.setHabilitado(true);
				else if (s.equals("AB50STR3"))
					txtAb50str3.setHabilitado(true);
				else if (s.equals("AB50STR4"))
					txtAb50str4.setHabilitado(true);
				else if (s.equals("AB50PRECOLIVRE"))
					txtAb50dtlivre.setHabilitado(true);

				if (s.substring(0,7).equals("AB50VLR")) {
					for (int i=0 ; i<20 ; i++) {
						if (s.equals("AB50VLR" + StringUtils.ajustarCampo(i, 2))) {								
							listTxtVlr[i].setHabilitado(true);
							break;
						}
					}							
				}
			}
		}
		
		if (super.getEstado() == 1){
			
			if (this.AcessoMPS[2]==null)
				rdoAb50mps2.setHabilitado(false);
			else {
				rdoAb50mps2.setSelected(true);
				rdoAb50mps2.requestFocus();
			}
			if (this.AcessoMPS[1]==null)
				rdoAb50mps1.setHabilitado(false);
			else {
				rdoAb50mps1.setSelected(true);
				rdoAb50mps1.requestFocus();
			}
			if (this.AcessoMPS[0]==null)
				rdoAb50mps0.setHabilitado(false);
			else {
				rdoAb50mps0.setSelected(true);
				rdoAb50mps0.requestFocus();
			}		
			pnlMps.getRdoMaterial().setSelected(true);
			pnlMpsInv.getRdoMaterial().setSelected(true);			
		}
		//Alterar
		if (super.getOperacao().equals("a")) {
			txtAb50pmant.setHabilitado(false);
			txtAb50pmatu.setHabilitado(false);
			txtAb50bcicmsstant.setHabilitado(false);
			txtAb50icmsstant.setHabilitado(false);
			txtAb50bcicmsstatu.setHabilitado(false);
			txtAb50icmsstatu.setHabilitado(false);
			txtAb50codigo.requestFocus();
		}			
		if (super.getOperacao().equals("b")) {
			rdoAb50mps0.setHabilitado(true);
			rdoAb50mps1.setHabilitado(true);
			rdoAb50mps2.setHabilitado(true);			
		}
	}
	
	private void efetuarPesquisaPalavrasItens() {
		if (!this.getOperacao().equals("c")) {
			Mensagem.exibirMensagem("Pesquisa de itens por palavras permitida somente no modo consulta da tela.");
			return;
		}
		SPV0205 spv = new SPV0205(null, null, null, null, null);
		spv.setVisible(true);
		Long ab50id = spv.ab50id;
		spv.dispose();
		
		if (ab50id != null) {
			Ab50 ab = ab50Dao.get(ab50id, false);
			
			if (ab == null) {
				Mensagem.exibirMensagem("Não foi obtido o item na consulta para mostrá-la.");
				return;
			}
			super.setRegistro(ab);
			exibirRegistro();
			super.executaAtualizar();
			operarTela();		
		}
	}
}
