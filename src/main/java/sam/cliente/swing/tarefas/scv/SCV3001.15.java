package sam.cliente.swing.tarefas.scv;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.sce.Bc03DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea018DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab60;
import sam.vo.srf.Ea0114;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

    private TextFieldNavegacao nvgEa01pcd;
    private Spread sprValores;
    private TabbedPane tabEstoque;
    private TextFieldDecimal txtAtual;
    private TextFieldDecimal txtDisponivel;
    private TextFieldDecimal txtIndisponivel;
    private TextFieldDecimal txtVendido;
    private TextFieldDecimal txtComprado;
    private TextFieldDecimal txtLiquido;
    private Spread sprEa011s;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01tipo;
    private ControleDeNavegacao controleEa01tabpreco;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa011item;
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
    private ControleDeNavegacao controleEa011contrprev;
    private ControleDeNavegacao controleAb501;
    private ControleDeNavegacao controleEa011cc;
    private ControleDeNavegacao controleEa011nat;
    private ControleDeNavegacao controleEa011stat;
    private Bc03DAO bc03Dao;
    private Ea011DAO ea011Dao;
    private Ea018DAO ea018Dao;
    private Ea01BO ea01Bo;
    private HashMap<String, Integer> mapValoresNomes;
    private TreeMap<Integer, String> mapValores;
    private String campoQtdeFat;
    private String campoDocUnit;
    private String campoQtdeSCE;
    private boolean loadTela = false;
    
    private void tabEstoqueStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_tabEstoqueStateChanged
        if (loadTela && tabEstoque.getSelectedIndex() == 1) {
            try {
                if (super.getOperacao().equals("c")) {
                    return;
                }
                if (sprEa011s.getRowCount() == 0) {
                    return;
                }
                int linha = sprEa011s.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                if (controleEa011item.getObjetoInSpread(linha) != null) {
                    Long itemId = controleEa011item.getObjetoInSpread(linha).getValorId();
                    Integer campoQtde = mapValoresNomes.get(campoQtdeSCE);
                    Decimal saldoAtual = bc03Dao.findSomaSaldoAtualByItem(itemId, null);
                    Decimal saldoNaoDisponivel = bc03Dao.findSomaSaldoAtualByItem(itemId, -1L);
                    Decimal saldoTotal = saldoAtual.sum(saldoNaoDisponivel);
                    txtAtual.setValor(saldoTotal);
                    txtDisponivel.setValor(saldoAtual);
                    txtIndisponivel.setValor(saldoNaoDisponivel);

                    Decimal pedido = ea011Dao.findSomaValorByOperAndTipoOperAndItem(2, 2, itemId, campoQtde).subtract(ea018Dao.findSomaAtendimentosByItem(2, 2, itemId, campoQtde));
                    if (pedido.compareTo(0.0) < 0) {
                        pedido = new Decimal(0);
                    }
                    txtComprado.setValor(pedido);
                    Decimal pedidoVenda = ea011Dao.findSomaValorByOperAndTipoOperAndItem(3, 2, itemId, campoQtde).subtract(ea018Dao.findSomaAtendimentosByItem(3, 2, itemId, campoQtde));
                    if (pedidoVenda.compareTo(0.0) < 0) {
                        pedidoVenda = new Decimal(0);
                    }
                    txtVendido.setValor(pedidoVenda);
                    Decimal saldoLiquido = saldoAtual.sum(pedido).subtract(pedidoVenda);
                    txtLiquido.setValor(saldoLiquido);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao clicar na guia saldos.");
            }
        }
    }//GEN-LAST:event_tabEstoqueStateChanged

    protected void totalizarValores() {
        try {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            sprValores.apagarSpread();
            int linhaSprValores = 0;
            if (controleEa01tipo.getObjeto() != null) { // somente os valores do tipo
                Ab15 tipo = (Ab15)controleEa01tipo.getObjeto();
                boolean totalizado;
                int linhaTipo = 0;
                for (Integer codigoValor : mapValores.keySet()) {
                    totalizado = tipo.getValor(codigoValor).equals(1);
                    String nomeColunaEa011 = mapValores.get(codigoValor);
                    if (totalizado) {
                        Decimal totalValor = new Decimal(0);
                        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                            String valoresNaoSomar = sprEa011s.getValorString(i, "strNaoSoma");
                            Set<Integer> setNaoSoma = ea01Bo.getSetNaoSoma(valoresNaoSomar);
                            if (ea01Bo.isSoma(codigoValor, setNaoSoma)) {
                                Decimal vlDocItem = sprEa011s.getValorDecimal(i, nomeColunaEa011);
                                if (vlDocItem.compareTo(-1.0) <= 0) {
                                    vlDocItem = new Decimal(0);
                                }
                                totalValor = totalValor.sum(vlDocItem);
                            }
                        }
                        if (totalValor.compareTo(0.0) > 0) {
                            sprValores.addRow();
                            sprValores.setValueAt(nomeColunaEa011, linhaSprValores, "Nome");
                            sprValores.setValueAt(totalValor, linhaSprValores, "Valor");
                            sprValores.setValueAt(codigoValor, linhaSprValores, "linha");
                            linhaSprValores++;
                        }
                        sprEa011s.showColumn(nomeColunaEa011);
                    } else {
                        sprEa011s.hideColumn(nomeColunaEa011);
                    }
                }
            } else {
                for (Integer codigoValor : mapValores.keySet()) {
                    String nomeColunaEa011 = mapValores.get(codigoValor);
                    Decimal totalValor = new Decimal(0);
                    for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                        String valoresNaoSomar = sprEa011s.getValorString(i, "strNaoSoma");
                        Set<Integer> setNaoSoma = ea01Bo.getSetNaoSoma(valoresNaoSomar);
                        if (ea01Bo.isSoma(codigoValor, setNaoSoma)) {
                            Decimal vlDocItem = sprEa011s.getValorDecimal(i, nomeColunaEa011);
                            if (vlDocItem.compareTo(-1.0) <= 0) {
                                vlDocItem = new Decimal(0);
                            }
                            totalValor = totalValor.sum(vlDocItem);
                        }
                    }
                    if (totalValor.compareTo(0.0) > 0) {
                        sprValores.addRow();
                        sprValores.setValueAt(nomeColunaEa011, linhaSprValores, "Nome");
                        sprValores.setValueAt(totalValor, linhaSprValores, "Valor");
                        sprValores.setValueAt(codigoValor, linhaSprValores, "linha");
                        linhaSprValores++;
                    }
                    sprEa011s.showColumn(nomeColunaEa011);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao totalizar os valores dos itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnColetarActionPerformed(java.awt.event.ActionEvent evt) {

        String itemExecutando = null;
        try {
            Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();
            if (pcd == null) {
                Mensagem.exibirMensagem("Necessário informar o PCD ou o mesmo não está acessível ao usuário logado.");
                nvgEa01pcd.requestFocus();
                return;
            }
            SCV3001P8 telaColeta = new SCV3001P8(this, (Ab60) controleEa01tabpreco.getObjeto(), (Ab31) controleEa01condpgto.getObjeto());
            telaColeta.setVisible(true);
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

            MultiMap mapa = telaColeta.getAb50s();
            for (int i = 0; i < mapa.size(); i++) {
                Ab50 ab50 = (Ab50) mapa.getValueAt(i, "ab50");

                if (ab50 == null) {
                    Mensagem.exibirMensagem("Não foi encontrado item para continuar o processo.");
                    return;
                }
                itemExecutando = ab50.getAb50mps().equals(0) ? "M" : ab50.getAb50mps().equals(1) ? "P" : "S";
                itemExecutando += " - " + ab50.getAb50codigo() + " - " + ab50.getAa50().getAa50na();
                carregarDadosItem(ab50, pcd);

                int linha = sprEa011s.getRowCount() - 1;
                
                sprEa011s.setValueAt((mapa.getValorDecimal(i,"qtd")), linha, campoQtdeFat);
                
                sprEa011s.setValueAt(mapa.getValorString(i, "descr"), linha, "Descrição");
                sprEa011s.setValueAt(mapa.getValorString(i, "descr_compl"), linha, "Descr Complem");
                sprEa011s.setValueAt(mapa.getValorString(i, "especificacoes"), linha, "Especificações Técnicas");
                
                Ab501 umc = (Ab501)mapa.getValueAt(i, "umc");
                if (umc != null) {
                    controleAb501.setObjetoIdSpread(umc.getAb501id(), linha);
                }
                
                sprEa011s.setValueAt(mapa.getValorString(i, "lote"), linha, "Lote");
                sprEa011s.setValueAt(mapa.getValorString(i, "serie"), linha, "Série");
                calcularItem(linha);
                // com mais de um detalhe, lote e série passam para os detalhes do item (ea0114s)
                MultiKeyMap mapDet = (MultiKeyMap)mapa.getValueAt(i, "mapDet");
                if (mapDet != null && mapDet.size() > 1) {
                    sprEa011s.setValueAt(null, linha, "Lote");
                    sprEa011s.setValueAt(null, linha, "Série");
                    Set<Ea0114> ea0114s = new HashSet();                            
                    int linhaDet = 1;
                    for (Object linhaMap : mapDet.keySet()) {
                        Ea0114 det = new Ea0114();
                        det.setEa0114seq(linhaDet);
                        det.setAb20((Ab20)controleEa011cc.getObjetoInSpread(linha));
                        det.setAb40((Ab40)controleEa011nat.getObjetoInSpread(linha));
                        det.setAb54((Ab54)controleEa011stat.getObjetoInSpread(linha));
                        det.setAb19((Ab19)controleEa011local.getObjetoInSpread(linha));
                        det.setEa0114lote(mapDet.getValorString(linhaMap, "lote"));
                        det.setEa0114serie(mapDet.getValorString(linhaMap, "serie"));
                        det.setEa0114qt(mapDet.getValorDecimal(linhaMap, "qtd"));
                        det.setAb36((Ab36)controleEa011un.getObjetoInSpread(linha));
                        det.setEa0114num(0);
                        ea0114s.add(det);
                        linhaDet++;
                    }
                    sprEa011s.setValueAt(ea0114s, linha, "ea0114s");
                }
            }
            if (sprEa011s.getRowCount() > 0) {
                sprEa011s.setRowSelectionInterval(0, 0);
                mostrarItensDetalhamento();
            }
            itemExecutando = null;
            totalizarValores();
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem("Problema identificado no item " + itemExecutando + ".\n" + v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao coletar itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

        }

    }

    private void btnTotalizarActionPerformed(java.awt.event.ActionEvent evt) {
        totalizarValores();
    }
    
    
    private void recalcularItens(boolean alterouDoc) {
        try {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                if (alterouDoc) {
                    obterPrecoUnitarioTaxaComissao(i, false, sprEa011s.getValorDecimal(i, campoDocUnit));
                }
                calcularItem(i);
            }
            totalizarValores();
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao recalcular os valores dos itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnRecalcularItensActionPerformed(java.awt.event.ActionEvent evt) {
        recalcularItens(false);
    }

    private void btnSetarDadoItensActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (super.getOperacao() == "c") {
                return;
            }
            if (sprEa011s.getRowCount() == 0) {
                return;
            }
            if (sprEa011s.getSelectedRow() < 0) {
                return;
            }
            if (sprEa011s.getSelectedColumn() < 0) {
                return;
            }
            int linha = sprEa011s.getSelectedRow();
            int coluna = sprEa011s.getSelectedColumn();
            Object idObjeto = sprEa011s.getValueAt(linha, coluna);
            String nomeColuna = sprEa011s.getColumnName(coluna);
            Set<String> colunasNaoPermitir = new HashSet<>();
            colunasNaoPermitir.add("Item");
            colunasNaoPermitir.add("MPS");
            colunasNaoPermitir.add("Código");
            colunasNaoPermitir.add("Descrição");
            colunasNaoPermitir.add("Descr Complem");
            colunasNaoPermitir.add("UMC");
            colunasNaoPermitir.add("UMV");
            colunasNaoPermitir.add("UMT");
            colunasNaoPermitir.add("UD");
            if (colunasNaoPermitir.contains(nomeColuna)) {
                Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + nomeColuna + " para as demais linhas.");
                return;
            }

            ControleDeNavegacao controle = null;
            boolean isTabela = false;
            try {
                ColunaNavegacao colTabela = (ColunaNavegacao) sprEa011s.getColuna(nomeColuna);
                isTabela = true;
            } catch (Exception e) {
            }
            if (isTabela) {
                if (nomeColuna.equals("CFOP")) {
                    controle = controleEa011cfop;
                } else if (nomeColuna.equals("Nat Oper")) {
                    controle = controleEa011natoper;
                } else if (nomeColuna.equals("Status")) {
                    controle = controleEa011stat;
                } else if (nomeColuna.equals("Local")) {
                    controle = controleEa011local;
                } else if (nomeColuna.equals("C.Custo")) {
                    controle = controleEa011cc;
                } else if (nomeColuna.equals("Natureza")) {
                    controle = controleEa011nat;
                } else if (nomeColuna.equals("PCCD")) {
                    controle = controleEa011pccd;
                } else if (nomeColuna.equals("PFCD")) {
                    controle = controleEa011pfcd;
                } else if (nomeColuna.equals("NCM")) {
                    controle = controleEa011ncm;
                } else if (nomeColuna.equals("Contr Prev")) {
                    controle = controleEa011contrprev;
                } else if (nomeColuna.equals("CST ICMS")) {
                    controle = controleEa011csticms;
                } else if (nomeColuna.equals("CST IPI")) {
                    controle = controleEa011cstipi;
                } else if (nomeColuna.equals("CST PIS")) {
                    controle = controleEa011cstpis;
                } else if (nomeColuna.equals("CST COFINS")) {
                    controle = controleEa011cstcofins;
                } else if (nomeColuna.equals("CS OSN")) {
                    controle = controleEa011csosn;
                } else if (nomeColuna.equals("Cód. BC Créd. Pis/Cofins")) {
                    controle = controleEa011codbccred;
                } else if (nomeColuna.equals("Unidade Negócio")) {
                    controle = controleEa011un;
                }

                if (controle == null) {
                    Mensagem.exibirMensagem("Controle de navegação da coluna " + nomeColuna + " não definido para replicar dados.");
                    return;
                }
                idObjeto = null;
                if (controle.getObjetoInSpread(linha) != null) {
                    idObjeto = controle.getObjetoInSpread(linha).getValorId();
                }
            }
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                if (controle == null) {
                    sprEa011s.setValueAt(idObjeto, i, coluna);
                } else {
                    controle.setObjetoIdSpread(idObjeto, i);
                }
            }
            recalcularItens(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao setar dado nos itens.");
        }
    }
}
