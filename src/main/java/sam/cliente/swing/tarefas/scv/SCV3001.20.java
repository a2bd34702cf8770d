package sam.cliente.swing.tarefas.scv;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.swing.event.ChangeEvent;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea0151DAO;
import sam.dao.srf.Ea015DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;

@Custom(projeto="Condupar")
public class SCV3001 extends TelaCadastro {

	//Container de Telas
	private TabbedPane tabPedido;	
	private TextFieldDecimal txtTotalDetalhamentoEstoque;	
	private TextArea txtEa01obs1;

	//Modelos de tabelas
	private Spread sprValores;
	private Spread sprEa011s;
	private Spread sprEa0114s;
	private Spread sprEa013s;
	private Spread sprEa015s;
	private Spread sprEa0151s;
	private Spread sprMovEstoque;
	private Spread sprEa018s;
	
	//Controle de Navegação
	private ControleDeNavegacao controleEa01pcd;	
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa0151nat;
	private ControleDeNavegacao controleEa015cc;
	private ControleDeNavegacao controleEa0114cc;
	private ControleDeNavegacao controleEa0114nat;
	private ControleDeNavegacao controleEa0114local;
	private ControleDeNavegacao controleEa0114stat;
	private ControleDeNavegacao controleEa0114un;
	private ControleDeNavegacao controleAb19msg1;
	private ControleDeNavegacao controleAa80consulta;
	
	//ComboBox
	private ComboBox cmbEa012despfrete;
	
	//DAOs
	private Ea015DAO ea015Dao;
	private Ea0151DAO ea0151Dao;
	private Bc02DAO bc02Dao;
	private Ab40DAO ab40Dao;
	private Ab20DAO ab20Dao;
	private Ea011DAO ea011Dao;

	//BOs
	private Ea01BO ea01Bo;
	
	private HashMap<String, Integer> mapValoresNomes;
	private String campoDocTotal;
	private String campoQtdeSCE;
	private String campoTotalGeral;
	
	private boolean loadTela = false;
	

    private void refazerCCusto() throws Exception, ValidacaoException{

    	sprEa015s.apagarSpread();
    	sprEa0151s.apagarSpread();
    	
    	if(sprEa011s.getRowCount()<=0){
    		return;
    	}
    	
        //MONTAR LISTA com os itens + ratizaçãoes de custos
        //-------------------------------------------------
        Set<Ea011> lista = new HashSet<Ea011>();
        for (int j = 0; j < sprEa011s.getRowCount(); j++) {

        	Ea011 ea011 = new Ea011();
            preencherLinhaItem(ea011, j,false);
        	Set<Ea0114> ea0114s = (Set)sprEa011s.getValueAt(j, "ea0114s");
        	if(ea0114s!=null && ea0114s.size()>0){
        		for (Ea0114 ea0114 : ea0114s) {
            		ea011.addToEa0114s(ea0114);
				}
        	}            	
            lista.add(ea011);
        }
        //VALIDAÇÃO dos parâmetros
        // 1. Cálculo do rateio dos custos do documento.
        Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
        if(ab18==null){
        	throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para compor centros de custo e naturezas."); 
        }

        MultiKeyMap resultado = this.ea01Bo.comporCentrosCustoNaturezas(lista, ab18, cmbEa012despfrete.getStartNumber(1), null, true);
        //MOSTRAR o rateio dos custos no form
        //-------------------------------------------------
        if(resultado!=null && resultado.size()>0){
            Ea015 ea015 = null;
            Set<Ea0151> ea0151s = null;
        	int rowEa015 = 0;
            for (Object o : resultado.keySet()) {
                Long ab20id = (Long) o;
                Ab20 ab20 = this.ab20Dao.get(ab20id);
                Decimal valor = resultado.getValorDecimal(o, "valor");

                //Linhas de Centro de Custos
                sprEa015s.addRow();
                controleEa015cc.setObjetoIdSpread(ab20.getAb20id(), rowEa015);
                sprEa015s.setValueAt(valor, rowEa015, "Valor");
                //Instancia
                ea015 = null;
                if(super.getOperacao() == "a"){
                	Long entId = super.getRegistro().getValorId();
                    ea015 = this.ea015Dao.findByUniqueKey(entId, ab20.getAb20id());
                }
                if(ea015 == null){
                    ea015 = new Ea015();
                }
                ea015.setAb20(ab20);
                ea015.setEa015valor(valor);

                //Rateio das naturezas de acordo com o centro de custos
                ea0151s = new HashSet<Ea0151>();
                Map mapNat = (Map)resultado.getValueAt(o, "mapNat");
                for (Long ab40id : (Set<Long>)mapNat.keySet()) {
                    Ab40 ab40 = this.ab40Dao.get(ab40id);
                    Decimal valorNatureza = (Decimal)mapNat.get(ab40id);
                    //Linhas de Natureza
                    //Instancia
                    Ea0151 ea0151 = null;
                    if(super.getOperacao() == "a"){
                        if(ea015 != null){
                            ea0151 = this.ea0151Dao.findByUniqueKey(ea015.getEa015id(), ab40id);
                            if(ea0151 == null){
                                ea0151 = new Ea0151();
                            }
                        }else{
                            ea0151 = new Ea0151();
                        }
                    }else{
                        ea0151 = new Ea0151();
                    }
                    ea0151.setAb40(ab40);
                    ea0151.setEa0151valor(valorNatureza);
                    ea0151s.add(ea0151);
                    ea015.addToEa0151s(ea0151);
                }
                sprEa015s.setValueAt(ea0151s, rowEa015, "ea0151s");
                sprEa015s.setValueAt(ea015, rowEa015, "Instancia");
                rowEa015++;
            }
            
            if(sprEa015s.getRowCount()>0){
            	sprEa015s.setRowSelectionInterval(0, 0);        	
            	this.mostrarNaturezas();
            }
        }
    	
    }

    private void mostrarNaturezas() throws Exception{
    	
    	sprEa0151s.apagarSpread();
    	
        if (sprEa015s.getSelectedRow() < 0) return;
        if (sprEa015s.getRowCount() <= 0) return;
        
        Set<Ea0151> ea0151s = null;
        ea0151s = (Set<Ea0151>) sprEa015s.getValueAt(sprEa015s.getSelectedRow(), "ea0151s");
        
		int rowEa0151 = 0;
        if(ea0151s != null && ea0151s.size()>0){
        	
        	//Ordena as naturezas pelo código
        	TreeSet<Ea0151> set = new TreeSet<Ea0151>(new Comparator<Ea0151>() {
        	    @Override
        	    public int compare(Ea0151 obj1, Ea0151 obj2) {
        	    	return obj1.getAb40().getAb40codigo().compareTo(obj2.getAb40().getAb40codigo());
        	    }
        	});
        	set.addAll(ea0151s);
        	
            for (Ea0151 ea0151 : set) {
                sprEa0151s.addRow();
                controleEa0151nat.setObjetoIdSpread(ea0151.getAb40()==null?null:ea0151.getAb40().getAb40id(), rowEa0151);
                sprEa0151s.setValueAt(ea0151.getEa0151valor(), rowEa0151, "Valor");
                sprEa0151s.setValueAt(ea0151, rowEa0151, "Instancia");
                rowEa0151++;
            }
        }
    }

    /** Calcula o SCE detalhamento conforme a quantidade passada. */
    public void calcularDetalhamentoQtde(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}
    	
    	Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);
    	Decimal qtdDetalhamento = sprEa0114s.getValorDecimal(rowDetalhe, "Quantidade");
    	
    	Decimal indice = qtdSCE.compareTo(new Decimal(0))==0?new Decimal(0):qtdDetalhamento.divide(qtdSCE,Scale.ROUND_6);
    	Decimal vlrDetalhamento = vlrSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(indice, rowDetalhe, "Índice");
    	sprEa0114s.setValueAt(vlrDetalhamento, rowDetalhe, "Total Item");
    }

    /** Calcula o SCE detalhamento conforme o índice passado. */
    public void calcularDetalhamentoIndice(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}

   		Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);
    	Decimal indice = sprEa0114s.getValorDecimal(rowDetalhe, "Índice");
    	
    	Decimal quantidade = qtdSCE.multiply(indice);
    	Decimal vlrDetalhamento = vlrSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(quantidade, rowDetalhe, "Quantidade");
    	sprEa0114s.setValueAt(vlrDetalhamento, rowDetalhe, "Total Item");

    }

    /** Calcula o SCE detalhamento conforme o valor total passado. */
    public void calcularDetalhamentoTotal(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}
    	
    	Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);

    	Decimal vlrDetalhamento = sprEa0114s.getValorDecimal(rowDetalhe, "Total Item");

    	Decimal indice = vlrSCE.compareTo(new Decimal(0))==0?new Decimal(0):vlrDetalhamento.divide(vlrSCE,Scale.ROUND_6);
    	Decimal quantidade = qtdSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(indice, rowDetalhe, "Índice");
    	sprEa0114s.setValueAt(quantidade, rowDetalhe, "Quantidade");
    }

    public void totalizarDetalhamento() throws Exception{
    	txtTotalDetalhamentoEstoque.setValor(new Decimal(0));
    	if(sprEa0114s.getRowCount() < 0){
    		return;
    	}
    	
    	Decimal total = new Decimal(0);
    	for (int i = 0; i < sprEa0114s.getRowCount(); i++) {
			total = total.sum(sprEa0114s.getValorDecimal(i, "Quantidade"));			
		}
   	
    	txtTotalDetalhamentoEstoque.setValor(total);
    }
    
    private void mostrarItensDetalhamento() throws Exception{
    	
    	sprEa0114s.apagarSpread();
    	txtTotalDetalhamentoEstoque.setValor(new Decimal(0));
    	
    	if(sprEa011s.getRowCount() <= 0) return;
    	if(sprEa011s.getSelectedRow()<0) return;
        
    	
    	int posItem = sprEa011s.getSelectedRow();
    	Set<Ea0114> ea0114s = null;
    	ea0114s = (Set<Ea0114>) sprEa011s.getValueAt(posItem, "ea0114s");
        
		int rowItemDetalhe = 0;
        if(ea0114s != null && ea0114s.size()>0){
        	
        	//Ordena o detalhamento pela sequência
        	TreeSet<Ea0114> set = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
        	    @Override
        	    public int compare(Ea0114 obj1, Ea0114 obj2) {
        	    	return obj1.getEa0114seq().compareTo(obj2.getEa0114seq());
        	    }
        	});
        	set.addAll(ea0114s);
        	
        	Decimal totalItem = new Decimal(0);
        	
            for (Ea0114 ea0114 : set) {
                sprEa0114s.addRow();
                controleEa0114cc.setObjetoIdSpread(ea0114.getAb20()==null?null:ea0114.getAb20().getAb20id(), rowItemDetalhe);
                controleEa0114nat.setObjetoIdSpread(ea0114.getAb40()==null?null:ea0114.getAb40().getAb40id(), rowItemDetalhe);
                controleEa0114stat.setObjetoIdSpread(ea0114.getAb54()==null?null:ea0114.getAb54().getAb54id(), rowItemDetalhe);
                controleEa0114local.setObjetoIdSpread(ea0114.getAb19()==null?null:ea0114.getAb19().getAb19id(), rowItemDetalhe);
                sprEa0114s.setValueAt(ea0114.getEa0114lote(), rowItemDetalhe, "Lote");
                sprEa0114s.setValueAt(ea0114.getEa0114serie(), rowItemDetalhe, "Série");
                Decimal quantidade = ea0114.getEa0114qt();
                sprEa0114s.setValueAt(quantidade, rowItemDetalhe, "Quantidade");
                controleEa0114un.setObjetoIdSpread(ea0114.getAb36()==null?null:ea0114.getAb36().getAb36id(), rowItemDetalhe);
                sprEa0114s.setValueAt(ea0114, rowItemDetalhe, "Instancia");
                this.calcularDetalhamentoQtde(posItem, rowItemDetalhe);
                rowItemDetalhe++;
                totalItem = totalItem.sum(quantidade);
            }
            
        	txtTotalDetalhamentoEstoque.setValor(totalItem);
        }
    	
    }
    
    private void tabPedidoStateChanged(ChangeEvent evt) {
    	
    	if(this.loadTela){
        	switch(tabPedido.getSelectedIndex()){
        		case 1:
        	    	try {
    	            	if(super.getOperacao()=="i"){
    	            		//Se precisar refazer o parcelamento e rateio de dados deve chamar a rotina abaixo.			    	
    	        			if(sprEa013s.getRowCount()==0 || sprEa015s.getRowCount()==0){
    	        	        	//[0]: Refazer parcelamento
    	        				this.refazerParcelamento();
    	        	        	//[1]: Refazer rateio dos centros de custos (Contabilidade Gerencial)
    	        				this.refazerCCusto();
    	        			}
    	            	}
    				} catch (ValidacaoException e) {
    					Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    				} catch (Exception e) {
    					TelaErro.trataErro(e, "Erro ao mostrar Dados Gerais 2.");
    				}
        	    	break;
           		case 3:
        	    	try {
        	    		this.mostrarMovimentacaoEstoque();
        	    		this.mostrarItensAtendidos();
        	    	} catch (Exception e) {
        	    		TelaErro.trataErro(e, "Erro ao mostrar Dados Gerais 4.");
        	    	}
        	    	break;
           		case 5:
        	    	try {
        	    		this.controleAa80consulta.setObjetoIdTextFieldNavegacao(this.controleEa01ent.getObjeto()!=null?this.controleEa01ent.getObjeto().getValorId():null);
        	    	} catch (Exception e) {
        	    		TelaErro.trataErro(e, "Erro ao mostrar Consulta.");
        	    	}
        	    	break;
        	}
    	}
    }
    
    private void mostrarMovimentacaoEstoque(){
    	
    	sprMovEstoque.apagarSpread();
    	
        if(super.getOperacao() == "i" || super.getOperacao()=="b"){
            return;
        }
        
        if(this.getRegistro() == null){
            return;
        }
        
        Ea01 ea01 = (Ea01)this.getRegistro();
        
        ListResultSet lrs = this.bc02Dao.findLancamentosByTipoAndNumeroAndEntidadeAndEcfSerie(
        		ea01.getAb15ByEa01tipo()!=null?ea01.getAb15ByEa01tipo().getAb15id():null,
        		ea01.getEa01num(),
        		ea01.getAb80ByEa01ent()!=null?ea01.getAb80ByEa01ent().getAb80id():null,
        		ea01.getEa01ecfserie());

        if(lrs != null && lrs.size()>0){
            
        	String dados = "";
        	String mps = "";
            for (int i = 0; i < lrs.size(); i++) {
                sprMovEstoque.addRow();
                mps = "S";
                if(lrs.getInteger(i, "ab50mps").equals(0)){
                	mps = "M";
                }else if(lrs.getInteger(i, "ab50mps").equals(1)){
                	mps = "P";
                }
                sprMovEstoque.setValueAt(mps, i, "MPS");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
                sprMovEstoque.setValueAt(lrs.getString(i, "aa50na"), i, "Descrição");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab50umu"), i, "UMU");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab19codigo"), i, "Local");
                sprMovEstoque.setValueAt(lrs.getString(i, "bc02lote"), i, "Lote");
                sprMovEstoque.setValueAt(lrs.getString(i, "bc02serie"), i, "Série");
                sprMovEstoque.setValueAt(lrs.getDecimal(i, "bc02qt"), i, "Quantidade");
                sprMovEstoque.setValueAt(lrs.getInteger(i, "bc02mov").equals(0)?"E":"S", i, "E/S");
                //Movimentação
                dados = "";
                dados += lrs.getString(i, "ab59codigo") != null ? lrs.getString(i, "ab59codigo") : "";
                dados += "-";
                dados += lrs.getString(i, "bc02descrmov") != null ? lrs.getString(i, "bc02descrmov") : "";
                sprMovEstoque.setValueAt(dados, i, "Movimentação");
            }
        }
    }

    private void mostrarItensAtendidos(){
    	
    	sprEa018s.apagarSpread();
    	
        if(super.getOperacao() == "i" || super.getOperacao()=="b"){
            return;
        }
        
        if(this.getRegistro() == null){
            return;
        }
        
        ListResultSet lrs = this.ea011Dao.findEntregasByDoc(this.getRegistro().getValorId(),mapValoresNomes.get(this.campoQtdeSCE).intValue(),mapValoresNomes.get(this.campoTotalGeral).intValue());

        Integer docSeqAnterior = null;
        if(lrs != null && lrs.size()>0){
            
        	String mps = "";
            for (int i = 0; i < lrs.size(); i++) {
                sprEa018s.addRow();
                
                Integer docSeq = lrs.getInteger(i, "docSeq");
                Decimal saldoPedido = new Decimal(0);
                Decimal qtdPedido = new Decimal(0);
                Decimal qtdAtd = lrs.getDecimal(i, "qtdeAtendida");
                Decimal qtdEntregar = new Decimal(0);
                if(docSeqAnterior == null || docSeqAnterior.compareTo(docSeq)!=0){
                	qtdPedido = lrs.getDecimal(i, "quantidade");
                }
                docSeqAnterior = docSeq;
                
                sprEa018s.setValueAt(docSeq, i, "Item");
                sprEa018s.setValueAt(lrs.getInteger(i, "atendSeq"), i, "Atend");
                mps = "S";
                if(lrs.getInteger(i, "ab50mps").equals(0)){
                	mps = "M";
                }else if(lrs.getInteger(i, "ab50mps").equals(1)){
                	mps = "P";
                }
                sprEa018s.setValueAt(mps, i, "MPS");
                sprEa018s.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
                sprEa018s.setValueAt(lrs.getString(i, "aa50na"), i, "Descrição");
                sprEa018s.setValueAt(lrs.getString(i, "ab50umu"), i, "UMU");
                sprEa018s.setValueAt(lrs.getString(i, "docUmc"), i, "UMC");
                sprEa018s.setValueAt(lrs.getString(i, "docUmv"), i, "UMV");
                
                sprEa018s.setValueAt(qtdPedido, i, "Qt. Pedido");
                sprEa018s.setValueAt(saldoPedido, i, "Saldo Pedido");
                sprEa018s.setValueAt(qtdAtd, i, "Qt. Entregue");
                sprEa018s.setValueAt(qtdEntregar, i, "Saldo Entregar");
                
                sprEa018s.setValueAt(lrs.getString(i, "ab15codigo"), i, "Tipo");
                sprEa018s.setValueAt(lrs.getString(i, "ab15nome"), i, "Documento");
                sprEa018s.setValueAt(lrs.getInteger(i, "atendNum"), i, "Número");
                sprEa018s.setValueAt(lrs.getString(i, "atendSerie"), i, "Série");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtemis"), i, "Emissão");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtes"), i, "Dt da E/S");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtentrega"), i, "Dt Entrega");
                sprEa018s.setValueAt(lrs.getDecimal(i, "totalGeral"), i, "Total Geral");
            }
        }

        //DEFINIR O SALDO DO PEDIDO E O QUE AINDA RESTA ENTREGAR
        //Monta a chave de identificação do item
        MultiKeyMap map = new MultiKeyMap("saldoPedido, saldoEntregar");
        for (int i = 0; i < sprEa018s.getRowCount(); i++) {
        	String identificacao = sprEa018s.getValorString(i, "MPS") + "|" + sprEa018s.getValorString(i, "Código");
        	Decimal qtdPedido = sprEa018s.getValorDecimal(i, "Qt. Pedido");
        	Decimal qtdEntregue = sprEa018s.getValorDecimal(i, "Qt. Entregue");
        	Decimal saldoPedido = new Decimal(0);
        	Decimal saldoEntregar = new Decimal(0);
        	
        	if(!map.containsKey(identificacao)){
        		saldoPedido = qtdPedido;
        	}else{
        		saldoPedido = map.getValorDecimal(identificacao, "saldoPedido").sum(qtdPedido);
        	}
        	saldoEntregar = saldoPedido.subtract(qtdEntregue);
        	sprEa018s.setValueAt(saldoPedido, i, "Saldo Pedido");
        	sprEa018s.setValueAt(saldoEntregar, i, "Saldo Entregar");
        
        	//Ajusta o saldo do pedido
        	saldoPedido = saldoPedido.subtract(qtdEntregue);        	
        	
        	map.put(identificacao, new Object[]{saldoPedido,saldoEntregar});
		}
        
        //Joga um zero no saldo do pedido caso o valor seja menor que zero
        for (int i = 0; i < sprEa018s.getRowCount(); i++) {
        	//On Saldo do Pedido
        	if(sprEa018s.getValorDecimal(i, "Saldo Pedido").compareTo(0D)<0){
        		sprEa018s.setValueAt(new Decimal(0), i, "Saldo Pedido");
        	}
        	//On Saldo do Entregar
        	if(sprEa018s.getValorDecimal(i, "Saldo Entregar").compareTo(0D)<0){
        		sprEa018s.setValueAt(new Decimal(0), i, "Saldo Entregar");
        	}
		}
        
    }

	private Decimal getValorSpreadValores(String nome){
		Decimal valor = new Decimal(0);
		for (int i = 0; i < sprValores.getRowCount(); i++) {
			if(sprValores.getValorString(i, "Nome").equals(nome)){
				valor = sprValores.getValorDecimal(i, "Valor");
				break;
			}
		}
		return valor;
	}

	private void setValorSpreadValores(String nome, Decimal valor) throws Exception {
		for (int i = 0; i < sprValores.getRowCount(); i++) {
			if(sprValores.getValorString(i, "Nome").equals(nome)){
				sprValores.setValueAt(valor, i, "Valor");
				break;
			}
		}
	}

	private void nvgAb19msg1FocusLost(FocusEvent evt) {
		try {
			if(controleAb19msg1.getObjeto()!=null){
				Ab19 msg1 = (Ab19) controleAb19msg1.getObjeto();
				String obs1 = this.txtEa01obs1.getValorString();
				
				if(obs1==null || obs1.length()<=0){
					this.txtEa01obs1.setValor(msg1.getAb19descr());
				}else{
					obs1 = obs1+"\n";
					this.txtEa01obs1.setValor(obs1+msg1.getAb19descr());
				}
				
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 1.");
		}
	}
}
