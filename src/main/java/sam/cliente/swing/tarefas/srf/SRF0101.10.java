package sam.cliente.swing.tarefas.srf;
import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.Set;
import javax.swing.JOptionPane;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab11DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea041DAO;
import sam.dao.srf.Ea042DAO;
import sam.dao.srf.Ea04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab18;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea041;
import sam.vo.srf.Ea042;

public class SRF0101 extends TelaCadastro {

    private TextFieldData txtEa01dtemis;
    private Spread sprValores;
    private TextFieldData txtEa01dtES;
    private RadioButton rdoEa01emissao0;
    private RadioButton rdoEa01slfS;
    private Spread sprEa011s;
    private Spread sprEa041s;
    private Spread sprEa042s;
    private Spread sprEa04s;
    private Ea01DAO ea01Dao;
    private Ea04DAO ea04Dao;
    private Ea041DAO ea041Dao;
    private Ea042DAO ea042Dao;
    private Ab11DAO ab11Dao;
    private Ea01BO ea01bo;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa04cfop;
    private ControleDeNavegacao controleEa04dipamb;
    private ControleDeNavegacao controleEa04pfcd;
    private ControleDeNavegacao controleEa04uf;
    private ControleDeNavegacao controleEa042subitem;
    private Map<Integer, String> mapNomeByCpo;

    private void btnRefazerLctosContabeisActionPerformed(ActionEvent evt) {
        try {
            refazerLctosContabeis();
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao refazer lctos contábeis.");
        }
    }

    private void btnExcluirLctosSGCActionPerformed(ActionEvent evt) {
        try {
            final Ea01 ea01 = (Ea01) getRegistro();

            MultitecSwingThread threadExcLctoSgc
                = new MultitecSwingThread(
                                "Aguarde... Excluindo Lctos no SGC...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        ea01bo.setControleThread(getControleThread());

                        if (ea01 != null) {
                            if ((ea01.getEa03s() != null) && (ea01.getEa03s().size() > 0)) {
                                boolean existeLctosSgc = false;

                                for (Ea03 ea : (Set<Ea03>) (Set) ea01.getEa03s()) {
                                    if (ea.getEb04() != null) {
                                        existeLctosSgc = true;
                                        break;
                                    }
                                }

                                if (existeLctosSgc) {
                                    // Only an explicit "No" cancels the deletion
                                    if (Mensagem.exibirMensagem(
                                                    "Confirma a exclusão dos lançamentos no SGC?"
                                                    , TipoMensagem.QUESTION)
                                            != JOptionPane.NO_OPTION) {
                                        ea01bo.excluirLctosContabeis(ea01, true, 2);
                                        ea01.setEa01sgc(2);
                                        ea01Dao.saveOrUpdate(ea01);
                                    } else {
                                        throw new ValidacaoException(
                                                        "Lctos no SGC não exlcuídos");
                                    }
                                } else {
                                    throw new ValidacaoException(
                                    "Os lctos contábeis deste documento ainda "
                                    + "não foram para o SGC."
                                            );
                                }
                            } else {
                                throw new ValidacaoException(
                                                "Não há lctos contábeis para excluir.");
                            }
                        }

                        return true;
                    }
                };

            if (threadExcLctoSgc.iniciaExecucao()) {
                Mensagem.exibirMensagem(
                                "Lançamentos no SGC excluídos com sucesso!");

                //Atualiza navegação
                setEstado(0);
                super.setRegistro(ea01);
                exibirRegistro();
                super.executaAtualizar();

                //Define os componentes na tela
                operarTela();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao excluir lctos no SGC.");
        }
    }

    private void btnEa041sActionPerformed(ActionEvent evt) {
        try {
            int row = sprEa04s.getSelectedRow();
            if (row != -1) {
                Ea04 ea04 = (Ea04) sprEa04s.getValueAt(row, "instancia");
                if (ea04 == null) {
                    ea04 = new Ea04();
                    sprEa04s.setValueAt(ea04, row, "instancia");
                }
                if (ea04.getEa041s() != null) {
                    ea04.getEa041s().clear();
                }

                for (int i = 0; i < sprEa041s.getRowCount(); i++) {
                    Ea041 ea041 = (Ea041) sprEa041s.getValueAt(i, "Instancia");
                    if (ea041 == null) {
                        ea041 = new Ea041();
                    }
                    ea041.setEa04(ea04);
                    ea041.setEa041seq(sprEa041s.getValorInteger(i, "Seq."));
                    ea041.setEa041origem(sprEa041s.getValorInteger(i, "Origem"));
                    ea041.setEa041txicms(sprEa041s.getValorDecimal(i, "Tx ICMS"));
                    ea041.setEa041vlrcontabil(sprEa041s.getValorDecimal(i, "Vlr Contábil"));
                    ea041.setEa041qt(sprEa041s.getValorDecimal(i, "Quantidade"));
                    ea041.setEa041valor(sprEa041s.getValorDecimal(i, "Valor"));
                    ea041.setEa041desconto(sprEa041s.getValorDecimal(i, "Desconto"));
                    ea041.setEa041bcicms(sprEa041s.getValorDecimal(i, "BC ICMS"));
                    ea041.setEa041icms(sprEa041s.getValorDecimal(i, "ICMS"));
                    ea041.setEa041isentasicms(sprEa041s.getValorDecimal(i, "Isentas ICMS"));
                    ea041.setEa041outrasicms(sprEa041s.getValorDecimal(i, "Outras ICMS"));
                    ea041.setEa041bcipi(sprEa041s.getValorDecimal(i, "BC IPI"));
                    ea041.setEa041ipi(sprEa041s.getValorDecimal(i, "IPI"));
                    ea041.setEa041isentasipi(sprEa041s.getValorDecimal(i, "Isentas IPI"));
                    ea041.setEa041outrasipi(sprEa041s.getValorDecimal(i, "Outras IPI"));
                    ea041.setEa041vlrgia(sprEa041s.getValorDecimal(i, "Vlr Gia"));
                    ea041.setEa041bcicmsst(sprEa041s.getValorDecimal(i, "BC ICMS ST"));
                    ea041.setEa041txicmsst(sprEa041s.getValorDecimal(i, "Tx ICMS ST"));
                    ea041.setEa041icmsst(sprEa041s.getValorDecimal(i, "ICMS ST"));
                    ea041.setEa041item991(sprEa041s.getValorDecimal(i, "Frete"));
                    ea041.setEa041item992(sprEa041s.getValorDecimal(i, "Seguro"));
                    ea041.setEa041item993(sprEa041s.getValorDecimal(i, "PIS/COFINS"));
                    ea041.setEa041item997(sprEa041s.getValorDecimal(i, "Complem Valor/ICMS"));
                    ea041.setEa041item998(sprEa041s.getValorDecimal(i, "Serviços Não Tributados"));
                    ea041.setEa041item999(sprEa041s.getValorDecimal(i, "Outras Despesas"));
                    ea041.setEa041icmsstcomp(sprEa041s.getValorDecimal(i, "ICMS ST Comp"));
                    ea041.setEa041bcicmsstrem(sprEa041s.getValorDecimal(i, "BC ICMS ST Remessa"));
                    ea041.setEa041icmsstrem(sprEa041s.getValorDecimal(i, "ICMS ST Remessa"));
                    ea041.setEa041vlrdipamb(sprEa041s.getValorDecimal(i, "Valor Dipam B"));

                    ea04.addToEa041s(ea041);
                }

            } else {
                Mensagem.exibirMensagem(
                                "Necessário selecionar um lançamento."
                                , TipoMensagem.INFORMATION);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao compor itens - Ea041.");
        }
    }

    private void btnEa042sActionPerformed(ActionEvent evt) {
        try {
            int row = sprEa04s.getSelectedRow();
            if (row != -1) {
                Ea04 ea04 = (Ea04) sprEa04s.getValueAt(row, "instancia");
                if (ea04 == null) {
                    ea04 = new Ea04();
                    sprEa04s.setValueAt(ea04, row, "instancia");
                }
                if (ea04.getEa042s() != null) {
                    ea04.getEa042s().clear();
                }

                for (int i = 0; i < sprEa042s.getRowCount(); i++) {
                    Ea042 ea042 = (Ea042) sprEa042s.getValueAt(i, "Instancia");
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setEa04(ea04);
                    ea042.setAb11((Ab11) controleEa042subitem.getObjetoInSpread(i));
                    ea042.setEa042valor(sprEa042s.getValorDecimal(i, "Valor"));

                    ea04.addToEa042s(ea042);
                }

            } else {
                Mensagem.exibirMensagem(
                                "Necessário selecionar um lançamento."
                                , TipoMensagem.INFORMATION);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao compor sub-itens - Ea042.");
        }
    }

    private void refazerLctosFiscais() throws Exception, ValidacaoException {

        sprEa04s.apagarSpread();
        sprEa041s.apagarSpread();
        sprEa042s.apagarSpread();

        if (sprEa011s.getRowCount() <= 0) {
            return;
        }
        if (controleEa01pcd.getObjeto() == null) {
            return;
        }
        if (!rdoEa01slfS.isSelected()) {
            return;
        }

        Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
        Ea01 ea01 = (Ea01) getRegistro();
        MultiKeyMap mapLctos = ea01bo.lancamentoFiscal(ab18.getAb18id()
                , ea01
                , rdoEa01emissao0.isSelected() ? 0 : 1
                , txtEa01dtemis.getValorDate()
                , txtEa01dtES.getValorDate());

        if ((mapLctos != null) && (mapLctos.size() > 0)) {
            int i = 0;

            for (Object keyLcto : mapLctos.keySet()) {

                Long pfcd = mapLctos.getValorLong(keyLcto, "pfcd");
                Long cfop = mapLctos.getValorLong(keyLcto, "cfop");
                Decimal txicms = mapLctos.getValorDecimal(keyLcto, "txicms");
                Ea04 ea04 = null;

                if (super.getOperacao() == "a") {
                    Long ea01id = super.getRegistro().getValorId();
                    ea04 = ea04Dao.findByUniqueKey(ea01id, pfcd, cfop, txicms);
                }
                if (ea04 == null) {
                    ea04 = new Ea04();
                }

                sprEa04s.addRow();
                sprEa04s.setValueAt(mapLctos.getValorDate(keyLcto, "data"), i, "Data");
                controleEa04pfcd.setObjetoIdSpread(pfcd, i);
                sprEa04s.setValueAt(txicms, i, "Tx ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "vlrcontabil"), i, "Vlr Contábil");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "qt"), i, "Quantidade");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "valor"), i, "Valor");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "desconto"), i, "Desconto");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicms"), i, "BC ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icms"), i, "ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "isentasicms"), i, "Isentas ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasicms"), i, "Outras ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcipi"), i, "BC IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "ipi"), i, "IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "isentasipi"), i, "Isentas IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasipi"), i, "Outras IPI");
                sprEa04s.setValueAt(mapLctos.getValorString(keyLcto, "obs"), i, "Observações");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "vlrgia"), i, "Vlr Gia");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicmsst"), i, "BC ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "txicmsst"), i, "Tx ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsst"), i, "ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "codantst"), i, "Antecipação Tributária");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "frete"), i, "Frete");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "seguro"), i, "Seguro");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "piscofins"), i, "PIS/COFINS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "complem"), i, "Complem Valor/ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "servnaotrib"), i, "Serviços Não Tributados");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasdesp"), i, "Outras Despesas");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsstcomp"), i, "ICMS ST Comp");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicmsstrem"), i, "BC ICMS ST Remessa");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsstrem"), i, "ICMS ST Remessa");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "apuripi"), i, "Apuração Ipi");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "st"), i, "Operação com ST");

                controleEa04cfop.setObjetoIdSpread(cfop, i);
                controleEa04dipamb.setObjetoIdSpread(mapLctos.getValorLong(keyLcto, "dipamb"), i);
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "valordipamb"), i, "Valor Dipam B");
                controleEa04uf.setObjetoIdSpread(mapLctos.getValorLong(keyLcto, "uf"), i);

                sprEa04s.setValueAt(ea04, i, "Instancia");

                MultiMap mapItens = (MultiMap) mapLctos.getValueAt(keyLcto, "mapItens");
                if (ea04.getEa041s() != null) {
                ea04.getEa041s().clear();
                }

                if ((mapItens != null) && (mapItens.size() > 0)) {
                    for (int i2 = 0; i2 < mapItens.size(); i2++) {
                        Ea041 ea041;
                        Integer seq = mapItens.getValorInteger(i2, "seq");
                        ea041 = ea041Dao.findByUniqueKey(ea04.getEa04id(), seq);
                        if (ea041 == null) {
                            ea041 = new Ea041();
                        }

                        ea041.setEa041seq(seq);
                        ea041.setEa041origem(mapItens.getValorInteger(i2, "origem"));
                        ea041.setEa041txicms(mapItens.getValorDecimal(i2, "txicms"));
                        ea041.setEa041vlrcontabil(mapItens.getValorDecimal(i2, "vlrcontabil"));
                        ea041.setEa041qt(mapItens.getValorDecimal(i2, "qt"));
                        ea041.setEa041valor(mapItens.getValorDecimal(i2, "valor"));
                        ea041.setEa041desconto(mapItens.getValorDecimal(i2, "desconto"));
                        ea041.setEa041bcicms(mapItens.getValorDecimal(i2, "bcicms"));
                        ea041.setEa041icms(mapItens.getValorDecimal(i2, "icms"));
                        ea041.setEa041isentasicms(mapItens.getValorDecimal(i2, "isentasicms"));
                        ea041.setEa041outrasicms(mapItens.getValorDecimal(i2, "outrasicms"));
                        ea041.setEa041bcipi(mapItens.getValorDecimal(i2, "bcipi"));
                        ea041.setEa041ipi(mapItens.getValorDecimal(i2, "ipi"));
                        ea041.setEa041isentasipi(mapItens.getValorDecimal(i2, "isentasipi"));
                        ea041.setEa041outrasipi(mapItens.getValorDecimal(i2, "outrasipi"));
                        ea041.setEa041vlrgia(mapItens.getValorDecimal(i2, "vlrgia"));
                        ea041.setEa041bcicmsst(mapItens.getValorDecimal(i2, "bcicmsst"));
                        ea041.setEa041txicmsst(mapItens.getValorDecimal(i2, "txicmsst"));
                        ea041.setEa041icmsst(mapItens.getValorDecimal(i2, "icmsst"));
                        ea041.setEa041item991(mapItens.getValorDecimal(i2, "frete"));
                        ea041.setEa041item992(mapItens.getValorDecimal(i2, "seguro"));
                        ea041.setEa041item993(mapItens.getValorDecimal(i2, "piscofins"));
                        ea041.setEa041item997(mapItens.getValorDecimal(i2, "complem"));
                        ea041.setEa041item998(mapItens.getValorDecimal(i2, "servnaotrib"));
                        ea041.setEa041item999(mapItens.getValorDecimal(i2, "outrasdesp"));
                        ea041.setEa041icmsstcomp(mapItens.getValorDecimal(i2, "icmsstcomp"));
                        ea041.setEa041bcicmsstrem(mapItens.getValorDecimal(i2, "bcicmsstrem"));
                        ea041.setEa041icmsstrem(mapItens.getValorDecimal(i2, "icmsstrem"));
                        ea041.setEa041vlrdipamb(mapItens.getValorDecimal(i2, "valordipamb"));

                        ea04.addToEa041s(ea041);
                    }
                }

                Ea042 ea042;
                Ab11 subItem;
                subItem
                        = ab11Dao.get(mapLctos.getValorLong(keyLcto, "subitem1"), false);
                if (subItem != null) {
                    ea042 = ea042Dao.findByUniqueKey(ea04.getEa04id(), subItem.getAb11id());
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setAb11(subItem);
                    ea042.setEa042valor(mapLctos.getValorDecimal(keyLcto, "valorsubitem1"));
                    ea04.addToEa042s(ea042);
                }

                subItem
                        = ab11Dao.get(mapLctos.getValorLong(keyLcto, "subitem2"), false);
                if (subItem != null) {
                    ea042 = ea042Dao.findByUniqueKey(ea04.getEa04id(), subItem.getAb11id());
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setAb11(subItem);
                    ea042.setEa042valor(mapLctos.getValorDecimal(keyLcto, "valorsubitem2"));
                    ea04.addToEa042s(ea042);
                }

                i++;
            }
        }

        if (sprEa04s.getRowCount() > 0) {
            sprEa04s.setRowSelectionInterval(0, 0);
            sprEa04sMouseClicked(null);
        }
    }

    private void btnRefazerLctosFiscaisActionPerformed(ActionEvent evt) {
        try {
            refazerLctosFiscais();
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao refazer lctos fiscais.");
        }
    }

    private void totalizarValores() {
        try {
            sprValores.apagarSpread();

            int i = 0;
            for (Integer cpo : mapNomeByCpo.keySet()) {
                String codCpo = mapNomeByCpo.get(cpo);
                if (codCpo.length() == 0) {
                    continue;
                }
                sprValores.addRow();
                Decimal vlrTotal = new Decimal(0);
                for (int r = 0; r < sprEa011s.getRowCount(); r++) {
                    Set hsNaoSoma = ea01bo.getSetNaoSoma(sprEa011s.getValorString(r, "strNaoSoma"));
                    if (ea01bo.isSoma(cpo, hsNaoSoma)) {
                        vlrTotal = vlrTotal.sum(sprEa011s.getValorDecimal(r, codCpo));
                    }
                }
                sprValores.setValueAt(codCpo, i, "Nome");
                sprValores.setValueAt(vlrTotal, i, "Valor");
                sprValores.setValueAt(cpo, i, "linha");
                i++;
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao totalizar os valores dos itens.");
        }
    }
}
