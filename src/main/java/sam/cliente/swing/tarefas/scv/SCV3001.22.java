package sam.cliente.swing.tarefas.scv;
import java.awt.event.ActionEvent;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.sce.SCE0504;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.srf.SRF0201P5;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa653DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab50DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

@Custom(projeto="ClienteAlfa")
public class SCV3001 extends TelaCadastro {

    private RadioButton rdoOperVenda;
    private RadioButton rdoOperCompra;
    private Spread sprEstoque;
    private Spread sprEa011s;
    private Spread sprEa0114s;
    private TextFieldString txtEa01ieST;
    private Button btnIESubstTrib;
    private ControleDeNavegacao controleEa012municipio;
    private ControleDeNavegacao controleEa011item;
    private ControleDeNavegacao controleEa011local;
    private ControleDeNavegacao controleEa012emunicipio;
    private ControleDeNavegacao controleEa011stat;
    private ControleDeNavegacao controleEa0114cc;
    private ControleDeNavegacao controleEa0114nat;
    private ControleDeNavegacao controleEa0114local;
    private ControleDeNavegacao controleEa0114stat;
    private ControleDeNavegacao controleAa80consulta;
    private Ab501DAO ab501Dao;
    private Ab50DAO ab50Dao;
    private Aa653DAO aa653Dao;
    private Aa33DAO aa33Dao;
    
    private String campoQtdeFat;
    private String campoDocQtde;
    private String campoQtdeSCE;
    private Ab20 ab20Venda;
    private Ab20 ab20Compra;

    private void escolherEstoqueItem() {
        int linha_Ea011 = sprEa011s.getSelectedRow();
        
        if (linha_Ea011>=0) {
            Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                    sprEa011s.getValorString(linha_Ea011, "MPS").equals("M") ? 0 : 
                    sprEa011s.getValorString(linha_Ea011, "MPS").equals("P") ? 1 : 2, 
                    sprEa011s.getValorString(linha_Ea011, "Código"));
            
            if (ab50!=null && sprEstoque.getRowCount()>0) {
                MultiMap mapEstoque = new MultiMap("status, local, lote, serie"
                        + ", quantidade, tipoDoc, descrTipoDoc, numero"
                        + ", entidade, nomeEntidade"
                        + ", bc032tipo, bc032ent"
                        + ", bc03local, bc03stat");
                for (int i=0; i<sprEstoque.getRowCount(); i++) {
                    mapEstoque.addRow();
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Status"), i, "status");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Local"), i, "local");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Lote"), i, "lote");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Série"), i, "serie");
                    mapEstoque.setValueAt(sprEstoque.getValorDecimal(i, "Quantidade"), i, "quantidade");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Tipo Doc"), i, "tipoDoc");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Descr Tipo Doc"), i, "descrTipoDoc");
                    mapEstoque.setValueAt(sprEstoque.getValorInteger(i, "Número"), i, "numero");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Entidade"), i, "entidade");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Nome Entidade"), i, "nomeEntidade");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032ent"), i, "bc032ent");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03local"), i, "bc03local");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03stat"), i, "bc03stat");
                }                   

                SRF0201P5 srf0201 = new SRF0201P5(getDialog(), 
                        ab50, mapEstoque, sprEa011s.getValorInteger(linha_Ea011, "Item"), 
                        sprEa011s.getValorDecimal(linha_Ea011, campoQtdeSCE), 0); 
                srf0201.setVisible(true);
                
                MultiMap mapEscolha = srf0201.getMapEscolha();
                
                if (mapEscolha!=null && mapEscolha.size()>0) {
                    
                    boolean atualizaDocComQtdeConsiderada = srf0201.isAtualizaDocComQtdeConsiderada();
                    Decimal totalQtdeConsiderada = srf0201.getTotalQtdeConsiderada();
                    boolean atualizaItensDocumento = srf0201.isAtualizaItensDocumento();

                    // limpa lista de detalhamento          
                    sprEa0114s.apagarSpread();
                    
                    if (mapEscolha.size()==1) {
                        controleEa011stat.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03stat"), linha_Ea011);
                        controleEa011local.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03local"), linha_Ea011);
                        sprEa011s.setValueAt(mapEscolha.getValorString(0, "bc03lote"), linha_Ea011, "Lote");
                        sprEa011s.setValueAt(mapEscolha.getValorString(0, "bc03serie"), linha_Ea011, "Série");
                    }
                    
                    if (atualizaDocComQtdeConsiderada && 
                            (mapEscolha.size()==1 ||               // 1 detalhe
                            (mapEscolha.size()>1 && !atualizaItensDocumento))) { // N detalhes
                        // atualiza item com qtde considerada, qtde unit UMD e UMC 
                        if (rdoOperVenda.isSelected()) {
                            Decimal qtdeSCE = totalQtdeConsiderada;
                            Decimal qtdeDoc = new Decimal(0);
                            if (ab50.getAb50fcvu().compareTo(0d)>0) {
                                qtdeDoc = qtdeSCE.divide(ab50.getAb50fcvu(), Scale.ROUND_6);
                            }
                            Decimal qtdeFat = new Decimal(0);
                            if (ab50.getAb50fcfv().compareTo(0d)>0) {
                                qtdeFat = qtdeDoc.divide(ab50.getAb50fcfv(), Scale.ROUND_6);
                            }
                            sprEa011s.setValueAt(qtdeSCE, linha_Ea011, campoQtdeSCE);
                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011, campoDocQtde);
                            sprEa011s.setValueAt(qtdeFat, linha_Ea011, campoQtdeFat);
                        }
                        else {
                            Decimal qtdeSCE = totalQtdeConsiderada;
                            Decimal qtdeDoc = new Decimal(0);
                            Decimal fator = ab501Dao.findFatorByUMC(ab50.getAb50id(), 
                                    sprEa011s.getValorString(linha_Ea011, "UMC"));
                            if (fator.compareTo(0d)>0) {
                                qtdeDoc = qtdeSCE.divide(fator, Scale.ROUND_6);
                            }
                            Decimal qtdeFat = qtdeDoc;
                            sprEa011s.setValueAt(qtdeSCE, linha_Ea011, campoQtdeSCE);
                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011, campoDocQtde);
                            sprEa011s.setValueAt(qtdeFat, linha_Ea011, campoQtdeFat);
                        }
                        try {
                            // executa fórmula em cima das quantidades
                            calcularItem(linha_Ea011);
                            totalizarValores();
                        }
                        catch(ValidacaoException e) {
                            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                        }
                        catch(Exception e) {
                            TelaErro.trataErro(e, "Erro ao executar fórmula após atualizar item com dados do estoque.");
                        }
                    }
                    
                    if (mapEscolha.size()>1) {
                        if (!atualizaItensDocumento) {   // distribui estoque para o detalhamento
                            try {
                                // anula campos de estoque na linha do item
                                controleEa011stat.setObjetoIdSpread(null, linha_Ea011);
                                controleEa011local.setObjetoIdSpread(null, linha_Ea011);
                                sprEa011s.setValueAt(null, linha_Ea011, "Lote");
                                sprEa011s.setValueAt(null, linha_Ea011, "Série");
                                
                                for (int i=0; i<mapEscolha.size(); i++) {
                                    // adiciona linha detalhamento
                                    sprEa0114s.addRow();
                                    
                                    // CC, natureza, status, local
                                    Ab20 ab20 = null;
                                    if (rdoOperCompra.isSelected()) {
                                        // encontra Ab20 para Compra
                                        if (ab50!=null && ab50.getAb20ByAb50cce()!=null) {
                                            ab20 = ab50.getAb20ByAb50cce();
                                        }
                                        else {
                                            ab20 = ab20Compra;
                                        }
                                    }
                                    else {
                                        // encontra Ab20 para Venda
                                        if (ab50!=null && ab50.getAb20ByAb50ccs()!=null) {
                                            ab20 = ab50.getAb20ByAb50ccs();
                                        }
                                        else {
                                            ab20 = ab20Venda;
                                        }
                                    }
                                    controleEa0114cc.setObjetoIdSpread((ab20!=null?ab20.getAb20id():null), i);
                                    
                                    if (ab50!=null) {
                                        Ab40 ab40 = null;
                                        if (rdoOperCompra.isSelected()) {
                                            ab40 = ab50.getAb40ByAb50nate();
                                        }
                                        else {
                                            ab40 = ab50.getAb40ByAb50nats();
                                        }
                                        controleEa0114nat.setObjetoIdSpread((ab40!=null? ab40.getAb40id():null), i);
                                    }
                                    
                                    controleEa0114stat.setObjetoIdSpread(mapEscolha.getValorLong(i, "bc03stat"), i);
                                    controleEa0114local.setObjetoIdSpread(mapEscolha.getValorLong(i, "bc03local"), i);
                                    
                                    // lote, série
                                    sprEa0114s.setValueAt(mapEscolha.getValorString(i, "bc03lote"), i, "Lote");
                                    sprEa0114s.setValueAt(mapEscolha.getValorString(i, "bc03serie"), i, "Série");
                                    
                                    if (atualizaDocComQtdeConsiderada) {
                                        sprEa0114s.setValueAt(mapEscolha.getValorDecimal(i, "qtdeConsiderada"), i, "Quantidade");                                        
                                        calcularDetalhamentoQtde(linha_Ea011, i);
                                    }
                                    
                                }
                                
                                totalizarDetalhamento();
                                
                                if (atualizaDocComQtdeConsiderada) {
                                    btnFixarDetalhamentoEstoqueActionPerformed(null);
                                }
                                                                
                            }
                            catch(Exception e) {
                                TelaErro.trataErro(e, "Erro ao preencher detalhamento.");
                            }
                        }
                        else {   // distribui estoque para N itens
                            try {
                                for (int i=0; i<mapEscolha.size(); i++) {
                                    Long bc03stat = mapEscolha.getValorLong(i, "bc03stat");
                                    Long bc03local = mapEscolha.getValorLong(i, "bc03local");
                                    String lote = mapEscolha.getValorString(i, "bc03lote");
                                    String serie = mapEscolha.getValorString(i, "bc03serie");
                                    
                                    int linha_Ea011_local = linha_Ea011;
                                    
                                    if (i>0) {
                                        linha_Ea011_local += i;     // 1a linha fica onde o botão foi clicado

                                        // replica a linha do documento
                                        Ea011 ea011 = new Ea011();
                                        preencherLinhaItem(ea011, linha_Ea011, false);
                                        sprEa011s.insertRow(linha_Ea011_local);
                                        preencherLinhaSpreadItem(ea011, linha_Ea011_local);
                                    }
                                    
                                    // preenche lote, serie, status e local
                                    controleEa011stat.setObjetoIdSpread(bc03stat, linha_Ea011_local);
                                    controleEa011local.setObjetoIdSpread(bc03local, linha_Ea011_local);
                                    sprEa011s.setValueAt(lote, linha_Ea011_local, "Lote");
                                    sprEa011s.setValueAt(serie, linha_Ea011_local, "Série");
                                    
                                    if (atualizaDocComQtdeConsiderada) {
                                        Decimal qtdeConsiderada = mapEscolha.getValorDecimal(i, "qtdeConsiderada");
                                        if (rdoOperVenda.isSelected()) {
                                            Decimal qtdeSCE = qtdeConsiderada;
                                            Decimal qtdeDoc = new Decimal(0);
                                            if (ab50.getAb50fcvu().compareTo(0d)>0) {
                                                qtdeDoc = qtdeSCE.divide(ab50.getAb50fcvu(), Scale.ROUND_6);
                                            }
                                            Decimal qtdeFat = new Decimal(0);
                                            if (ab50.getAb50fcfv().compareTo(0d)>0) {
                                                qtdeFat = qtdeDoc.divide(ab50.getAb50fcfv(), Scale.ROUND_6);
                                            }
                                            sprEa011s.setValueAt(qtdeConsiderada, linha_Ea011_local, campoQtdeSCE);
                                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011_local, campoDocQtde);
                                            sprEa011s.setValueAt(qtdeFat, linha_Ea011_local, campoQtdeFat);
                                        }   
                                        else {
                                            Decimal qtdeSCE = qtdeConsiderada;
                                            Decimal qtdeDoc = new Decimal(0);
                                            Decimal fator = ab501Dao.findFatorByUMC(ab50.getAb50id(), 
                                                    sprEa011s.getValorString(linha_Ea011_local, "UMC"));
                                            if (fator.compareTo(0d)>0) {
                                                qtdeDoc = qtdeSCE.divide(fator, Scale.ROUND_6);
                                            }
                                            Decimal qtdeFat = qtdeDoc;
                                            sprEa011s.setValueAt(qtdeConsiderada, linha_Ea011_local, campoQtdeSCE);
                                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011_local, campoDocQtde);
                                            sprEa011s.setValueAt(qtdeFat, linha_Ea011_local, campoQtdeFat);
                                        }    
                                                
                                        try {
                                            // executa fórmula em cima das quantidades
                                            calcularItem(linha_Ea011_local);
                                        }
                                        catch(ValidacaoException e) {
                                            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                                        }
                                        catch(Exception e) {
                                            TelaErro.trataErro(e, "Erro ao executar fórmula após atualizar itens com dados do estoque.");
                                        }
                                    }
                                }
                                
                                // renumera o item nas linhas
                                for (int i=0; i<sprEa011s.getRowCount(); i++) {
                                    sprEa011s.setValueAt(i+1, i, "Item");
                                }
                                
                                totalizarValores();
                            }
                            catch(Exception e) {
                                TelaErro.trataErro(e, "Erro ao atualizar itens do documento.");
                            }
                        }
                    }
                    else {
                        btnFixarDetalhamentoEstoqueActionPerformed(null);
                    }
                    
                }                
                
                srf0201.dispose();
            }
        }
    }

    private void escolherEstoqueDetalhamento() {
        int linha_Ea0114 = sprEa0114s.getSelectedRow();
        
        if (linha_Ea0114>=0) {
            int linha_Ea011 = sprEa011s.getSelectedRow();
            
            if (linha_Ea011>=0) {
                Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                        sprEa011s.getValorString(linha_Ea011, "MPS").equals("M") ? 0 : 
                        sprEa011s.getValorString(linha_Ea011, "MPS").equals("P") ? 1 : 2, 
                        sprEa011s.getValorString(linha_Ea011, "Código"));

                if (ab50!=null && sprEstoque.getRowCount()>0) {

                    MultiMap mapEstoque = new MultiMap("status, local, lote, serie"
                            + ", quantidade, tipoDoc, descrTipoDoc, numero"
                            + ", entidade, nomeEntidade"
                            + ", bc032tipo, bc032ent"
                            + ", bc03local, bc03stat");
                    for (int i=0; i<sprEstoque.getRowCount(); i++) {
                        mapEstoque.addRow();
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Status"), i, "status");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Local"), i, "local");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Lote"), i, "lote");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Série"), i, "serie");
                        mapEstoque.setValueAt(sprEstoque.getValorDecimal(i, "Quantidade"), i, "quantidade");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Tipo Doc"), i, "tipoDoc");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Descr Tipo Doc"), i, "descrTipoDoc");
                        mapEstoque.setValueAt(sprEstoque.getValorInteger(i, "Número"), i, "numero");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Entidade"), i, "entidade");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Nome Entidade"), i, "nomeEntidade");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032ent"), i, "bc032ent");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03local"), i, "bc03local");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03stat"), i, "bc03stat");
                    }                   

                    SRF0201P5 srf0201 = new SRF0201P5(getDialog(), 
                            ab50, mapEstoque, 0, 
                            sprEa0114s.getValorDecimal(linha_Ea0114, "Quantidade"), 1); 
                    srf0201.setVisible(true);

                    MultiMap mapEscolha = srf0201.getMapEscolha();

                    if (mapEscolha!=null && mapEscolha.size()>0) {
                        boolean atualizaDocComQtdeConsiderada = srf0201.isAtualizaDocComQtdeConsiderada();
                        
                        try {
                            // preenche lote, serie, status e local
                            controleEa0114stat.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03stat"), linha_Ea0114);
                            controleEa0114local.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03local"), linha_Ea0114);
                            sprEa0114s.setValueAt(mapEscolha.getValorString(0, "bc03lote"), linha_Ea0114, "Lote");
                            sprEa0114s.setValueAt(mapEscolha.getValorString(0, "bc03serie"), linha_Ea0114, "Série");

                            if (atualizaDocComQtdeConsiderada) {
                                Decimal qtdeConsiderada = mapEscolha.getValorDecimal(0, "qtdeConsiderada");
                                sprEa0114s.setValueAt(qtdeConsiderada, linha_Ea0114, "Quantidade");   
                                
                                calcularDetalhamentoQtde(linha_Ea011, linha_Ea0114);
                            }

                            totalizarDetalhamento();
                        }
                        catch(Exception e) {
                            TelaErro.trataErro(e, "Erro ao preencher detalhamento.");
                        }
                    }                

                    srf0201.dispose();
                }
            }
        }
    }    
    
    private void btnDemandaEstoqueActionPerformed(ActionEvent evt) {
        try {
            if (sprEa011s.getRowCount()==0) {
                return;
            }
            
            // permissão para acesso a tarefa SCE0504
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sce.SCE0504", 
                    VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()))  {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0504.");
                return;
            }
            
            // recolhe os itens para demanda
            int j=0;
            MultiMap linhasDemanda = new MultiMap("mps, ab50id, quantidade, formula");
            
            for (int i=0; i<sprEa011s.getRowCount(); i++) {
                if (controleEa011item.getObjetoInSpread(i)!=null) {
                    linhasDemanda.addRow();
                    linhasDemanda.setValueAt(sprEa011s.getValorString(i, "MPS"), j, "mps");
                    linhasDemanda.setValueAt(controleEa011item.getObjetoInSpread(i).getValorId(), j, "ab50id");
                    linhasDemanda.setValueAt(sprEa011s.getValorDecimal(i, campoQtdeSCE), j, "quantidade");
                    linhasDemanda.setValueAt(sprEa011s.getValorInteger(i, "Fórmula"), j, "formula");
                    j++;
                }
            }
            
            // abre a tela
            SCE0504 sce0504 = new SCE0504(this, linhasDemanda);
            sce0504.setVisible(true);
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao chamar tela de Demanda de Estoque - SCE0504.");
        }
    }

    private void btnIESubstTribActionPerformed(ActionEvent evt) {
        try {
            // pega o endereço de entrega (ou o principal)
            Aa601 aa601 = null;
            if (controleEa012emunicipio.getObjeto()!=null) {
                aa601 = (Aa601) controleEa012emunicipio.getObjeto();
            }
            else
            if (controleEa012municipio.getObjeto()!=null) {
                aa601 = (Aa601) controleEa012municipio.getObjeto();
            }
            
            // com o endereço faz a pesquisa
            if (aa601!=null) {
                Aa60 aa60 = aa601.getAa60();
                String ieST = aa653Dao.findIEByEmpresaAndEstado(aa60.getAa60id(), 
                        getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
                if (ieST!=null) {
                    txtEa01ieST.setValor(ieST);
                }
                else {
                    Mensagem.exibirMensagem("Não foi encontrada Inscrição Estadual do ST para o estado " + aa60.getAa60uf() + ".", TipoMensagem.INFORMATION);
                    btnIESubstTrib.requestFocus();     
                }
            }
            else {
                Mensagem.exibirMensagem("Não foi encontrado município no endereço de entrega nem na entidade.", TipoMensagem.INFORMATION);
                btnIESubstTrib.requestFocus();                    
            }
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter Inscrição Estadual do Subtituto Tributário.");
        }
    }

    private void btnConsultaDetalhadaActionPerformed(ActionEvent evt) {
        try {
            // permissão para acesso a tarefa SCF0801
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801", 
                    VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()))  {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0801.");
                return;
            }
            
            Long ab80id = (controleAa80consulta.getObjeto()!=null?controleAa80consulta.getObjeto().getValorId():null);
            
            if (ab80id==null) {
                Ea01 ea01 = (Ea01) getRegistro();
                ab80id = (ea01!=null ? ea01.getAb80ByEa01ent().getAb80id() : null);
            }
            
            // abre a tela
            SCF0801 scf0801 = new SCF0801(this, ab80id);
            scf0801.setVisible(true);
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tela de consulta detalhada - SCF0801.");
        }
    }

}
