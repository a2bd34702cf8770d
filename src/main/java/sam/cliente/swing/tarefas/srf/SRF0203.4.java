package sam.cliente.swing.tarefas.srf;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import sam.business.srf.SRF0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.StringUtils;

public class SRF0203 extends sam.cliente.swing.kernel.componentes.tela.TelaProcesso {

    private Spread sprItensDoc;
    private ScrollPaneFroozen scrItensRet;
    private Spread sprItensRet;
    private TextFieldDecimal txtTotal;
    private TextFieldDecimal txtQtde;
    private ControleDeNavegacao controleEa014ent;
    private ControleDeNavegacao controleAb80;
    private List<String> colunas;

    private void btnCriarColunasActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            colunas = new ArrayList<String>();
            sprItensRet.clearSpreadStructure();
            sprItensRet.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário").setLarguraTexto(15).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString(2).setNome("Tipo").setEditavel(false).setLarguraTexto(4));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4));
            sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descrição CFOP").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fiscal").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Fiscal").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Contábil").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Contábil").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("NCM").setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Natureza Oper").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Natureza da Operação").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Dipam B").setLarguraTexto(7));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Dipam B").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(7));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição CST ICMS").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST IPI").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST IPI").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST PIS").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST COFINS").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CS OSN").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("Motivo desoneração ICMS").setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Ent Ref").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));

            if (sprItensDoc.getRowCount() > 0) {
                for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                    String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");
                    int larguraTexto = coluna.length() > 15 ? coluna.length() : 15;
                    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome(coluna).setLarguraTexto(larguraTexto));
                    colunas.add(coluna);
                }
            }

            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Original").setEditavel(false).setLarguraTexto(15).setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));

            sprItensRet.setPermiteInclusao(false);
            sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sprItensRet.setColumnsFroozen(5, scrItensRet);
            sprItensRet.configuraSpread();
            configurarSprItensRet();
            somaTotal();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao criar colunas nos itens retornados para cada item do documento.");
        }
    }

    private void somaTotal() {
        try {
            Decimal quantidade = new Decimal(0);
            Decimal total = new Decimal(0);

            if (sprItensRet.getRowCount() > 0) {
                for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                    quantidade = quantidade.sum(sprItensRet.getValorDecimal(i, "Quantidade"));
                    total = total.sum(sprItensRet.getValorDecimal(i, "Total"));
                }
            }

            txtQtde.setValor(quantidade);
            txtTotal.setValor(total);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao somar total dos itens a retornar.");
        }
    }

    private void btnDistribuirQuantidadeActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
                return;
            }

            if (sprItensDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens do documento para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprItensRet.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens retornados para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if ((colunas == null) || (colunas.size() == 0)) {
                Mensagem.exibirMensagem("Não foram criadas colunas para efetuar a distribuição.", TipoMensagem.INFORMATION);
                return;
            }

            for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");

                if (!colunas.contains(coluna)) {
                    Mensagem.exibirMensagem("Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.", TipoMensagem.INFORMATION);
                    return;
                }
            }

            if (new MultitecSwingThread("Aguarde... Distribuindo pela Quantidade", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
                    bo.setControleThread(getControleThread());
                    List<Decimal> doc = new ArrayList<Decimal>();

                    for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                        doc.add(sprItensDoc.getValorDecimal(i, "Qtde SCE"));
                    }

                    List<Decimal> ret = new ArrayList<Decimal>();

                    for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                        ret.add(sprItensRet.getValorDecimal(i, "Quantidade"));
                    }

                    Decimal[][] distribuicao = bo.distribuirPelaQuantidade(doc, ret);

                    if (distribuicao != null) {
                        int linhas = ret.size();
                        for (int linha = 0; linha < linhas; linha++) {
                            int col = 0;
                            for (String coluna : colunas) {
                                sprItensRet.setValueAt(distribuicao[linha][col], linha, coluna);
                                col++;
                            }
                        }
                    }

                    return true;
                }
            }.iniciaExecucao() == true) {
                Mensagem.exibirMensagem("Distribuição dos itens retornados pela quantidade\ndos itens do documento executada com sucesso!");
                somaTotal();
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao distribuir pela quantidade.");
        }
    }

    private void btnDistribuirFormulaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
                return;
            }

            if (sprItensDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens do documento para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprItensRet.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens retornados para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if ((colunas == null) || (colunas.size() == 0)) {
                Mensagem.exibirMensagem("Não foram criadas colunas para efetuar a distribuição.", TipoMensagem.INFORMATION);
                return;
            }

            for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");

                if (!colunas.contains(coluna)) {
                    Mensagem.exibirMensagem("Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.", TipoMensagem.INFORMATION);
                    return;
                }
            }

            if (new MultitecSwingThread("Aguarde... Distribuindo pela Composição/Fórmula", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
                    bo.setControleThread(getControleThread());
                    MultiMap doc = new MultiMap("ab50id, quantidade, formula");

                    for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                        doc.addRow();
                        doc.setValueAt(sprItensDoc.getValorLong(i, "ab50id"), i, "ab50id");
                        doc.setValueAt(sprItensDoc.getValorDecimal(i, "Qtde SCE"), i, "quantidade");
                        doc.setValueAt(sprItensDoc.getValorInteger(i, "Fórmula"), i, "formula");
                    }

                    MultiMap ret = new MultiMap("ab50id, quantidade");

                    for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                        Long ab50id = sprItensRet.getValorLong(i, "ab50id");
                        Decimal quantidade = sprItensRet.getValorDecimal(i, "Quantidade");
                        ret.addRow();
                        ret.setValueAt(ab50id, i, "ab50id");
                        ret.setValueAt(quantidade, i, "quantidade");
                    }

                    Decimal[][] distribuicao = bo.distribuirPelaComposicaoFormula(doc, ret);

                    if (distribuicao != null) {
                        int linhas = ret.size();
                        for (int linha = 0; linha < linhas; linha++) {
                            Decimal saldoOriginal = sprItensRet.getValorDecimal(linha, "Quantidade");
                            Decimal soma = new Decimal(0);

                            for (int i = 0; i < colunas.size(); i++) {
                                soma = soma.sum(distribuicao[linha][i]);
                            }

                            String ultimaColuna = null;
                            int col = 0;
                            for (String coluna : colunas) {
                                Decimal valor = distribuicao[linha][col];
                                sprItensRet.setValueAt(valor, linha, coluna);

                                if (valor.compareTo(0.0) > 0) {
                                    ultimaColuna = coluna;
                                }
                                col++;
                            }

                            Decimal saldoRemanesc = (saldoOriginal.subtract(soma));

                            // A fractional remainder goes to the last column that received a positive value
                            if ((saldoRemanesc.compareTo(0.0) > 0) && (saldoRemanesc.compareTo(1.0) < 0) && (ultimaColuna != null)) {
                                Decimal novoValor = sprItensRet.getValorDecimal(linha, ultimaColuna).sum(saldoRemanesc);
                                sprItensRet.setValueAt(novoValor, linha, ultimaColuna);
                            }
                        }
                    }

                    return true;
                }
            }.iniciaExecucao() == true) {
                Mensagem.exibirMensagem("Distribuição dos itens retornados pela composição/fórmula\ndos itens do documento executada com sucesso!");
                somaTotal();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao distribuir pela fórmula.");
        }
    }

    private void btnSetarEntidadeItensRetornadosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade para referenciamento.");
                nvgAb80codigo.requestFocus();
                return;
            }

            if (sprItensRet.getRowCount() > 0) {
                for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                    controleEa014ent.setObjetoIdSpread(controleAb80.getObjeto().getValorId(), i);
                }
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao setar entidade para referenciar itens retornados.");
        }
    }

    private void sprSaldoEstoqueKeyPressed(java.awt.event.KeyEvent evt) {
        if ((sprSaldoEstoque.getSelectedRows().length > 0) && (rdoMultipla.isSelected())) {
            if (evt.getKeyCode() == KeyEvent.VK_E) {
                try {
                    Decimal totalSaldo = new Decimal(0);

                    for (final int linha : sprSaldoEstoque.getSelectedRows()) {
                        totalSaldo = totalSaldo.sum(sprSaldoEstoque.getValorDecimal(linha, "Saldo"));
                    }

                    Mensagem.exibirMensagem("Total dos lançamentos selecionados (Saldo Estoque): " + totalSaldo, TipoMensagem.INFORMATION);
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao totalizar saldo estoque.");
                }
            }
        }
    }
    private TextFieldNavegacao nvgEa01num;
    private RadioButton rdoMultipla;
    private Spread sprSaldoEstoque;
    private TextFieldNavegacao nvgAb80codigo;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleEa01num;
    private SpreadColumnFocusAdapter focus;
}
