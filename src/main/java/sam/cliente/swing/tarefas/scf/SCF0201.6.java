package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.business.scf.Da02BO;
import sam.business.scf.Da202BO;
import sam.business.scf.Da20BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab81DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da202DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2011;
import sam.vo.scf.Da20111;
import sam.vo.scf.Da2012;
import sam.vo.scf.Da2013;
import sam.vo.scf.Da20131;
import sam.vo.scf.Da202;

public class SCF0201 extends TelaCadastro {

    private TextFieldNavegacao nvgDa201ctac;
    private TextFieldInteger txtDa201ci;
    private TextFieldString txtDa02serie;
    private TextFieldString txtDa02parcela;
    private TextFieldNavegacao nvgDa02docum;
    private TextFieldNavegacao nvgDa201codlct;
    private TextFieldDecimal txtDa201jurosq;
    private TextFieldDecimal txtDa201multaq;
    private TextFieldDecimal txtDa201valorq;
    private TextFieldDecimal txtDa201descontoq;
    private TextFieldDecimal txtDa201encargosq;
    private TextFieldData txtDa201dtPgto;

    private Spread sprDa20111s;
    private Spread sprDa2011s;
    private ListComponent lstMovimentos;
    private Spread sprDa202s;
    private Spread sprDa2012s;
    private Spread sprDa2013s;
    private Spread sprDa20131s;

    //ControledeNavegacao
    private ControleDeNavegacao controleDa2011cc;
    private ControleDeNavegacao controleDa20111nat;
    private ControleDeNavegacao controleDa2012tipo;
    private ControleDeNavegacao controleDa2013ctadeb;
    private ControleDeNavegacao controleDa2013ctacred;
    private ControleDeNavegacao controleDa20131cc;
    private ControleDeNavegacao controleDa02;
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb15;

    private Da201 da201 = null;


    private Ab39DAO ab39Dao;
    private Ab81DAO ab81Dao;
    private Da02DAO da02Dao;
    private Da20DAO da20Dao;
    private Da20BO da20bo;
    private Da202DAO da202Dao;

    private int comporHistorico;
    private Date dataBloqLct;

    protected Da20 movimento;
    private Da02BO da02bo;

    private void btnAprovarActionPerformed(ActionEvent evt) {
        try {

            if (sprDa202s.getValorDate(sprDa202s.getSelectedRow(), "Data") != null) {
                Mensagem.exibirMensagem("O movimento já foi aprovado pelo usuário: " + getVariaveisDoSistema().getUsuarioLogado().getAa30user() + ".", TipoMensagem.INFORMATION);
                return;
            } else if (Mensagem.exibirMensagem("Confirma aprovação do movimento?", TipoMensagem.QUESTION) == 1) {
                // 1 = resposta negativa
                return;
            }

            Aa30 aa30;

            if (((Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia")).getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                aa30 = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas;
                (cas = new CAS0155(this, this.getClass().getName(), "Aprovação do Movimento Financeiro", false, null, (Aa30) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Aa30"))).setVisible(true);
                aa30 = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                cas.dispose();

                if (aa30 == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            try {

                if (new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        Da202BO da202BO = ProcessoMultitec.factory.getDa202BO();

                        da202BO.setControleThread(getControleThread());

                        Da202 valueAt = (Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia");

                        da202BO.aprovarOrDesaprovarMovimento(movimento, valueAt.getAa30(), aa30, true);

                        return true;
                    }
                }.iniciaExecucao()) {
                    Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
                    atualizaAprovacoes();
                }

            } catch (ValidacaoException ve) {
                Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao aprovar movimento financeiro.");
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Aprovar Movimento.");
        }
    }

    private void btnDesaprovarActionPerformed(ActionEvent evt) {
        try {

            if (sprDa202s.getSelectedRow() < 0) {
                Mensagem.exibirMensagem("Não há usuários para desaprovar o movimento financeiro.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprDa202s.getValorDate(sprDa202s.getSelectedRow(), "Data") == null) {
                Mensagem.exibirMensagem("O movimento ainda não foi aprovado pelo usuário selecionado.", TipoMensagem.INFORMATION);
                return;
            } else if (Mensagem.exibirMensagem("Confirma desaprovação do movimento financeiro?", TipoMensagem.QUESTION) == 1) {
                // 1 = resposta negativa
                return;
            }

            Aa30 aa30;
            if (((Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia")).getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                aa30 = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas;
                (cas = new CAS0155(this, this.getClass().getName(), "Desaprovação do Movimento Financeiro", false, null, (Aa30) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Aa30"))).setVisible(true);
                aa30 = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                cas.dispose();

                if (aa30 == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            try {

                if (new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        Da202BO da202BO = ProcessoMultitec.factory.getDa202BO();

                        da202BO.setControleThread(getControleThread());

                        Da202 valueAt = (Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia");

                        da202BO.aprovarOrDesaprovarMovimento(movimento, valueAt.getAa30(), aa30, false);

                        return true;
                    }
                }.iniciaExecucao()) {
                    Mensagem.exibirMensagem("Desaprovação realizada com sucesso.");
                    atualizaAprovacoes();
                }

            } catch (ValidacaoException ve) {
                Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao desaprovar movimento financeiro.");
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao desaprovar lançamentos.");
        }
    }

    protected void btnImportarDoctosActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P1(this, movimento, comporHistorico)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Importar Documentos.");
        }
    }

    private void btnImpDocArqTxtActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P3(this, movimento, comporHistorico)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Importar TXT.");
        }
    }

    protected void btnEmisChequesActionPerformed(ActionEvent evt) {
        try {

            if (da202Dao.verificaAprovacoes(movimento.getDa20id())) {
                Mensagem.exibirMensagem("A emissão de cheques só poderá ser realizada após aprovação de todos os usuários responsáveis pelo movimento.");
                return;
            }

            (new SCF0201L2(this, movimento, comporHistorico, dataBloqLct)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Emissão de Cheques.");
        }
    }

    protected void btnLiberarActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P2(this, movimento)).setVisible(true);
            exibeMovimentos();

            if (lstMovimentos.getModel().getSize() > 0) {
                lstMovimentos.setSelectedIndex(0);
            }

            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Liberar Movimento.");
        }
    }

    private void btnDocPorTesourariaActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201L3(this, movimento)).setVisible(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Documentos por Tesouraria.");
        }
    }

    private void txtDa02parcelaFocusLost(FocusEvent evt) {
        try {
            Ab80 objeto = (Ab80) controleAb80.getObjeto();
            Ab15 tipoDocumento = (Ab15) controleAb15.getObjeto();

            exibeDadosDocumento(
                    da02Dao.findByUniqueKey(
                            objeto == null ? null : objeto.getAb80id(),
                            tipoDocumento == null ? null : tipoDocumento.getAb15id(),
                            nvgDa02docum.getValorInteger(),
                            txtDa02parcela.getValorString(),
                            txtDa02serie.getValorString(),
                            0));

            if (super.getOperacao().equals("i")) {
                nvgDa201ctac.requestFocus();
            } else {
                txtDa201ci.requestFocus();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir dados do documento.");
        }
    }

    private void txtDa201valorqFocusLost(FocusEvent event) {

        Da02 objeto = (Da02) controleDa02.getObjeto();

        if (objeto == null) {
            calculaLiquidoQ();
        } else {

            Map map = da20bo.calcularJMEDProporcional(objeto, txtDa201valorq.getValorDecimal(), txtDa201dtPgto.getValorDate());

            txtDa201multaq.setValor(map.get("multa"));
            txtDa201jurosq.setValor(map.get("juros"));
            txtDa201encargosq.setValor(map.get("encargos"));
            txtDa201descontoq.setValor(map.get("desconto"));

            if (objeto.getDa02rp() == 0 && ab81Dao.findByUniqueKey(objeto.getAb80ByDa02ent().getAb80id()) != null) {

                // 0 = resposta afirmativa
                if (Mensagem.exibirMensagem("Deseja aplicar as taxas cadastradas para esta operadora de cartão?", TipoMensagem.QUESTION) == 0) {
                    objeto.setDa02valor(txtDa201valorq.getValorDecimal()    );

                    txtDa201descontoq.setValor(da02bo.calcularTaxaAdiatamentoOperadoraDeCartao(objeto, txtDa201dtPgto.getValorDate()));

                }
            }

            calculaLiquidoQ();
        }
    }

    private void txtDa201multaqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201encargosqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201jurosqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201descontoqFocusLost(FocusEvent evt) {

        gerarLancamentos();
    }

    private void gerarLancamentos() {
        try {
            this.calculaLiquidoQ();

            comporLancamento();

            da20bo.geraDadosLctoAutomatico(da201, da201.getDa02() != null, true);

            int count0 = 0;
            int countNatureza = 0;
            int countTelaRateio = 0;

            if (sprDa2011s.getRowCount() == 0) {
                sprDa2011s.apagarSpread();

                TreeSet<Da2011> treeSet = new TreeSet<Da2011>(new Comparator<Da2011>() {
                    @Override
                    public int compare(Da2011 t1, Da2011 t2) {
                        return t1.getAb20().getAb20codigo().compareTo(t2.getAb20().getAb20codigo());
                    }
                });

                treeSet.addAll(da201.getDa2011s());

                for (Da2011 da2011 : treeSet) {
                    sprDa2011s.addRow();

                    sprDa2011s.setValueAt(da2011.getDa2011valor(), count0, "Valor");

                    controleDa2011cc.setObjetoIdSpread(da2011.getAb20() == null ? null : da2011.getAb20().getAb20id(), count0);

                    sprDa2011s.setValueAt(da2011.getDa20111s(), count0, "Da20111s");

                    sprDa2011s.setValueAt(da2011, count0, "instancia");

                    // As naturezas exibidas são as do primeiro centro de custo
                    if (count0 == 0) {
                        sprDa20111s.apagarSpread();
                        countNatureza = 0;

                        for (Da20111 da20111 : (Set<Da20111>) (Set) da2011.getDa20111s()) {
                            sprDa20111s.addRow();

                            sprDa20111s.setValueAt(da20111.getDa20111valor(), countNatureza, "Valor");

                            controleDa20111nat.setObjetoIdSpread(da20111.getAb40() == null ? null : da20111.getAb40().getAb40id(), countNatureza);

                            sprDa20111s.setValueAt(da20111, countNatureza, "instancia");

                            countNatureza++;
                        }
                    }
                    count0++;
                }
            }

            count0 = 0;

            if (sprDa2012s.getRowCount() == 0) {
                sprDa2012s.apagarSpread();

                for (Da2012 da2012 : (Set<Da2012>) (Set) da201.getDa2012s()) {
                    sprDa2012s.addRow();

                    sprDa2012s.setValueAt(da2012.getDa2012conc() == 1, count0, "Conc.");

                    controleDa2012tipo.setObjetoIdSpread(da2012.getAb15() == null ? null : da2012.getAb15().getAb15id(), count0);

                    sprDa2012s.setValueAt(da2012.getDa2012num(), count0, "Número");

                    sprDa2012s.setValueAt(da2012.getDa2012dtemis(), count0, "Emissão");

                    sprDa2012s.setValueAt(da2012.getDa2012dtvcto(), count0, "Vencimento");

                    sprDa2012s.setValueAt(da2012.getDa2012valor(), count0, "Valor");

                    sprDa2012s.setValueAt(da2012.getDa2012cm(), count0, "Código Magnético");

                    sprDa2012s.setValueAt(da2012.getDa2012numbco(), count0, "Banco");

                    sprDa2012s.setValueAt(da2012.getDa2012agebco(), count0, "Agência");

                    sprDa2012s.setValueAt(da2012.getDa2012ctabco(), count0, "Conta");

                    sprDa2012s.setValueAt(da2012.getDa2012clibco(), count0, "Cliente do Banco");

                    sprDa2012s.setValueAt(da2012, count0, "instancia");

                    count0++;
                }
            }

            count0 = 0;

            if (sprDa2013s.getRowCount() == 0) {
                sprDa2013s.apagarSpread();
                sprDa20131s.apagarSpread();

                countTelaRateio = 0;

                for (Da2013 da2013 : (Set<Da2013>) (Set) da201.getDa2013s()) {
                    sprDa2013s.addRow();

                    controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), count0);

                    controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), count0);

                    sprDa2013s.setValueAt(da2013.getDa2013ctacc(), count0, "C.C.");

                    sprDa2013s.setValueAt(da2013.getDa2013valor(), count0, "Valor");

                    sprDa2013s.setValueAt(da2013.getDa2013ci(), count0, "CI");

                    sprDa2013s.setValueAt(da2013.getDa2013hist(), count0, "Histórico");

                    sprDa2013s.setValueAt(da2013.getDa2013hf(), count0, "HF");

                    sprDa2013s.setValueAt(da2013.getDa2013esttrans(), count0, "ET");

                    sprDa2013s.setValueAt(da2013, count0, "instancia");

                    // O rateio exibido é o do primeiro lançamento contábil
                    if (count0 == 0) {

                        TreeSet<Da20131> treeSet = new TreeSet<Da20131>(new Comparator<Da20131>() {
                            @Override
                            public int compare(Da20131 t1, Da20131 t2) {
                                return t1.getAb20().getAb20codigo().compareTo(t2.getAb20().getAb20codigo());
                            }
                        });

                        treeSet.addAll(da2013.getDa20131s());

                        for (Da20131 da20131 : treeSet) {

                            sprDa20131s.addRow();

                            controleDa20131cc.setObjetoIdSpread(da20131.getAb20() == null ? null : da20131.getAb20().getAb20id(), countTelaRateio);

                            sprDa20131s.setValueAt(da20131.getDa20131valor().absolute(), countTelaRateio, "Valor");

                            sprDa20131s.setValueAt(da20131, countTelaRateio, "Instancia");

                            countTelaRateio++;
                        }
                    }
                    count0++;
                }
            }

            Ab80 objeto = (Ab80) controleAb80.getObjeto();

            if (objeto != null && ab39Dao.isValesByEntidadeAndNotPagto(objeto.getAb80id())) {
                Mensagem.exibirMensagem("Há vale(s) para este cliente!");
            }

        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.INFORMATION);
            nvgDa201codlct.requestFocus();

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir naturezas, centros de custo, tesouraria, contabilidade e rateio.");
        }
    }

}
