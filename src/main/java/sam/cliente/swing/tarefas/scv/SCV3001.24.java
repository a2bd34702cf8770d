package sam.cliente.swing.tarefas.scv;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import sam.business.scv.ConsistenciaAuxiliarBO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.spv.SPV0201P6P1;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab051DAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.Custom;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab806;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea07;

@Custom(projeto = "Exemplar")
public class SCV3001 extends TelaCadastro {

    private TextFieldInteger txtEa01num;
    private RadioButton rdoOperCompra;
    private TextFieldString txtEa012eendereco;
    private TextFieldString txtEa012ecomplem;
    private TextFieldString txtEa012ebairro;
    private TextFieldString txtEa012enumero;
    private Spread sprEa017s;
    private Spread sprOrdensCompra;
    private TextArea txtEa01obs3;
    private TextArea txtEa01obs4;
    private Spread sprEa07s;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa012cep;
    private ControleDeNavegacao controleAb50item;
    private ControleDeNavegacao controleEa01tabpreco;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa012ecep;
    private ControleDeNavegacao controleEa012ccep;
    private ControleDeNavegacao controleEa012emunicipio;
    private ControleDeNavegacao controleEa07user;

    private Cb04DAO cb04Dao;
    private Ab051DAO ab051Dao;
    private Aa33DAO aa33Dao;
    private Ea01BO ea01Bo;
    private TreeMap<Integer, String> mapValores;
    private Integer oper;
    private String pathB2B = null;

    private void btnEnderecosEntregaActionPerformed(ActionEvent evt) {
        try {
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.");
                return;
            }

            SPV0201P6P1 p6p1 = new SPV0201P6P1(this, (Ab80) controleEa01ent.getObjeto());
            p6p1.setVisible(true);

            Ab806 ab806 = p6p1.getAb806();
            p6p1.dispose();

            if (ab806 != null) {
                controleEa012ecep.setObjetoIdTextFieldNavegacao(ab806.getAa62() != null? ab806.getAa62().getAa62id() : null);
                controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ab806.getAa601() != null? ab806.getAa601().getAa601id() : null);

                txtEa012eendereco.setValor(ab806.getAb806endereco());
                txtEa012ecomplem.setValor(ab806.getAb806complem());
                txtEa012enumero.setValor(ab806.getAb806numero());
                txtEa012ebairro.setValor(ab806.getAb806bairro());
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar endereço.");
        }
    }

    private void btnGerarXMLB2BActionPerformed(ActionEvent evt) {
        try {
            Ea01 ea01 = (Ea01)getRegistro();

            if (ea01Bo.gerarXMLB2B(ea01, true))
                Mensagem.exibirMensagem("XML B2B gerado com sucesso!");
            else
                Mensagem.exibirMensagem("XML B2B não gerado.", TipoMensagem.WARNING);
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar XML B2B.");
        }
    }

    private void btnImportarXMLB2BActionPerformed(ActionEvent evt) {
        try {
            if (!super.getOperacao().equals("i")) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário estar no modo de inclusão.");
                return;
            }

            if (controleEa01ent.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a entidade.");
                return;
            }

            if (controleEa01pcd.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado o PCD.");
                return;
            }

            if (controleEa01condpgto.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a condição de pagamento.");
                return;
            }

            if (controleEa01tabpreco.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a tabela de preço.");
                return;
            }

            SCV3001P7 p7 = new SCV3001P7(this, oper);
            p7.setVisible(true);

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            Ea01 ea01 = p7.getEa01();
            pathB2B = p7.getPathB2B();

            if (ea01 != null && pathB2B != null) {
                exibirObjeto(ea01);

                controleEa01ent.setObjetoIdTextFieldNavegacao(ea01.getAb80ByEa01ent().getAb80id());
                controleEa01entFocusLost();

                controleEa01condpgto.setObjetoIdTextFieldNavegacao(ea01.getAb31() != null? ea01.getAb31().getAb31id() : null);
                controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea01.getAb60() != null? ea01.getAb60().getAb60id() : null);
                txtEa01obs3.setValor(ea01.getEa01obs3());

                if (ea01.getEa01obs4() != null) {
                    String obs4 = txtEa01obs4.getValorString();

                    if (obs4 != null)
                        txtEa01obs4.setValor(obs4 + "\n" + ea01.getEa01obs4());
                    else
                        txtEa01obs4.setValor(ea01.getEa01obs4());
                }

                controleEa01pcd.setObjetoIdTextFieldNavegacao(ea01.getAb18().getAb18id());
                controleEa01pcdFocusLost();

                refazerCCusto();
                refazerParcelamento();

                if (txtEa01num.isEnabled())
                    txtEa01num.requestFocus();
                else
                    controleAb50item.getComponenteFocoDefault().requestFocus();
            }

            p7.dispose();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            pathB2B = null;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar XML B2B.");
            pathB2B = null;
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void sprEa07sMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                if (sprEa07s.getRowCount() <= 0)
                    return;

                int linha = sprEa07s.getSelectedRow();

                if (linha >= 0) {
                    String msg = sprEa07s.getValorString(linha, "Mensagem do Script");

                    InnerClassAuxScript auxScript = new InnerClassAuxScript(msg, true);
                    auxScript.setVisible(true);
                    auxScript.dispose();
                }
            } catch (MultitecRuntimeException e) {
                // erro de leitura da linha é ignorado
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao visualizar mensagem do script.");
            }
        }
    }

    private void btnDesbloquearActionPerformed(ActionEvent evt) {
        try {
            if (sprEa07s.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há consistências que necessitam de desbloqueio.");
                return;
            }

            int linhaSelecionada = sprEa07s.getSelectedRow();

            if (linhaSelecionada < 0) {
                Mensagem.exibirMensagem("Não há consistência selecionada.");
                return;
            }

            if (sprEa07s.getValorDate(linhaSelecionada, "Data Desbloq") != null) {
                Mensagem.exibirMensagem("A consistência já foi desbloqueada pelo usuário: " + ((Aa30)controleEa07user.getObjetoInSpread(linhaSelecionada)).getAa30user() + ".");
                return;
            }

            final Ea07 ea07 = (Ea07)sprEa07s.getValueAt(linhaSelecionada, "Instancia");
            List<Long> idsUsuarios = ab051Dao.findIdsByConsistencia(ea07.getAb05().getAb05id());

            if (idsUsuarios == null || idsUsuarios.size() == 0) {
                Mensagem.exibirMensagem("Não foram encontrados usuários desbloqueadores para esta inconsistência.");
                return;
            }

            if (Mensagem.exibirMensagem("Confirma desbloqueio da inconsistência?", TipoMensagem.QUESTION) == 1)
                return;

            Set<Long> usersDesbloq = new HashSet<Long>();
            usersDesbloq.addAll(idsUsuarios);

            final Aa30 usuarioDesbloqueio;
            final String obs;

            if (usersDesbloq.contains(getVariaveisDoSistema().getUsuarioLogado().getAa30id())) {
                usuarioDesbloqueio = getVariaveisDoSistema().getUsuarioLogado();

                InnerClassAuxScript auxScript = new InnerClassAuxScript(null, false);
                auxScript.setVisible(true);

                obs = (String)auxScript.txtMsg.getValorString();

                auxScript.dispose();
            } else {
                CAS0155 cas0155 = new CAS0155(this, getClass().getName(), "Desbloqueio de Inconsistência", true, rdoOperCompra.isSelected()? "PEDIDOCOMPRA" : "PEDIDOVENDA", getVariaveisDoSistema().getUsuarioLogado());
                cas0155.setVisible(true);

                usuarioDesbloqueio = cas0155.getUsuarioHabilitado();
                String msg = cas0155.getMsg();
                obs = cas0155.getObsUsuarioValidador();

                cas0155.dispose();

                if (usuarioDesbloqueio == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }

                if (!usersDesbloq.contains(usuarioDesbloqueio.getAa30id()))
                    throw new ValidacaoException("O usuário informado não tem permissão para desbloquear esta inconsistência.");
            }

            final Long ea01id = (Long)super.getRegistro().getValorId();

            final MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    ConsistenciaAuxiliarBO consistenciaAuxiliarBO = ProcessoMultitec.factory.getConsistenciaAuxiliarBO();
                    consistenciaAuxiliarBO.setControleThread(getControleThread());

                    Map<Long, Long> consistencias = new HashMap<Long, Long>();
                    consistencias.put(ea07.getEa07id(), ea01id);

                    consistenciaAuxiliarBO.desbloquearConsistencias(consistencias, usuarioDesbloqueio, obs, false);
                    return true;
                }
            };

            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Consistência desbloqueada com sucesso!");

                super.executaAtualizar();
                habilitarBotoes();

                sprEa017s.setHabilitado(true);
                sprEa07s.setHabilitado(true);
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            super.executaAtualizar();
            habilitarBotoes();

            sprEa017s.setHabilitado(true);
            sprEa07s.setHabilitado(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao desbloquear documento.");
        }
    }

    private void sprOrdensCompraMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                if (sprOrdensCompra.getRowCount() <= 0)
                    return;

                int linha = sprOrdensCompra.getSelectedRow();

                if (linha < 0)
                    return;

                if (aa33Dao.isVisibleToUser(SCV2001.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                    Long id = sprOrdensCompra.getValorLong(linha, "cb04id");

                    if (id != null) {
                        SCV2001.ordemCompra = cb04Dao.get(id, false);

                        new SCV2001(this).setVisible(true);
                    }
                } else {
                    Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV2001.");
                }
            } catch (ValidacaoException e) {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na ordem de compra.");
            }
        }
    }

    @Override
    public String[] getCamposListar() {
        String[] campos = new String[]
            {
                "ea01oper;Operação", "ea01tipooper;Tipo da Operação",
                "ab15tipo.ab15codigo;Tipo do Documento", "ab15tipo.ab15nome;Descrição Documento", "ea01num;Número Doc",
                "ea01serie;Série", "ea01dtemis;Data Emissão", "ea01emissao;Emissão",
                "ea01dtes;Data Entrada/Saída", "ea01hres;Hora Entrada/Saída", "ea01dtentrega;Data Entrega",
                "ab18codigo;Param. Cálculo", "ab18descr;Descr. Param. Cálculo", "ea01cfop;Lista de CFOP",
                "ea01natoper;Natureza da Operação", "ab80entidade.ab80codigo;Entidade", "aa80entidade.aa80na;Nome Abreviado",
                "aa80entidade.aa80nome;Nome Completo", "aa80entidade.aa80ni;Inscrição", "ea01tipoent;Tipo Entidade",
                "ea01alc;Operação ALC", "ea01iest;Inscr. Est. Subst. Trib.", "ab60codigo;Tab. Preço",
                "ab60descr;Descr. Tab. Preço", "ab31codigo;Cond. Pgto", "ab31nome;Nome Cond. Pgto",
                "ab15viapgto.ab15codigo;Via Pgto", "ab15viapgto.ab15nome;Descrição Via Pgto", "ab80rep0.ab80codigo;Representante 0",
                "aa80rep0.aa80na;Nome Representante 0", "ea01txcomis0; Tx. Comis. 0", "ab80rep1.ab80codigo;Representante 1",
                "aa80rep1.aa80na;Nome Representante 1", "ea01txcomis1;Tx. Comis. 1", "ab80rep2.ab80codigo;Representante 2",
                "aa80rep2.aa80na;Nome Representante 2", "ea01txcomis2;Tx. Comis. 2", "ab80rep3.ab80codigo;Representante 3",
                "aa80rep3.aa80na;Nome Representante 3", "ea01txcomis3;Tx. Comis. 3", "ab80rep4.ab80codigo;Representante 4",
                "aa80rep4.aa80na;Nome Representante 4", "ea01txcomis4;Tx. Comis. 4", "ea01cancdata;Data Cancelamento",
                "ab19cancmotivo.ab19codigo;Motivo Cancelamento", "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento", "ea01cancobs;Obs. Cancelamento",
                "ea01atreldata;Data Atrelamento", "ab15atreltipo.ab15codigo;Documento Atrelador", "ab15tipo.ab15nome;Descrição Documento Atrelador",
                "ea01atrelnum;Número Doc. Atrelador", "ea01aprovdata;Data Aprovação", "ea01idmemis;Impressão Doc. Aux. pelo IDM",
                "ea01marca;Marca", "ea01numero;Número", "ea01especie;Espécie",
                "ea01obs1;Obs. Inf. Cadastrais", "ea01obs2;Obs. Inf. Documento", "ea01obs3;Obs. Controlada pelo Sistema",
                "aa70codigo;Moeda Estrangeira", "aa70nome;Descr. Moeda Estrangeira", "ea01chavenfe;Chave NF Eletrônica",
                "ab19sitdoc.ab19codigo;Situação Doc", "ab19sitdoc.ab19descr;Descr. Situação Doc", "ab19devmotivo.ab19codigo;Motivo Devolução",
                "ab19devmotivo.ab19descr;Descr. Motivo Devolução", "ea01ecfserie;Núm Série Fabr ECF", "ea01ecfcaixa;Núm Caixa ECF",
                "ea30coo;Número Redução Z", "ea01codconsumo;Cód. Clas. Consumo Energia e Gás", "ab19cgps.ab19codigo;Cód. Pag. GPS",
                "ab19cgps.ab19descr;Descr. Cód. Pag. GPS", "ea01sce;SCE", "ea01imprdtes;Imprime Data Entrada/Saída",
                "ea01emisdoc;Emissão do Documento", "ea01emisfat;Emissão da Fatura", "ea01emisoe;Emissão da Ordem de Expedição",
                "ea01emisrot;Emissão de Rótulos", "ea01ls;Emissão do Livro de Serviço", "ea01slf;SLF",
                "ea01scf;SCF", "ea01scc;SCC", "ea01sgc;SGC",
                "ea01sgtir;SGT IR", "ea01si;Solicitação de Itens no SCV", "ea01pedatend;Atendimento do Pedido",
                "ea01nfp;NF Paulitsta", "ea01descrdesc;Descrição do Desconto", "ab80despacho.ab80codigo;Transp Despacho",
                "aa80despacho.aa80na;Nome Transp Despacho", "ea012endereco;Endereço", "ea012numero;Núm End.",
                "ea012complem;Complemento", "ea012bairro;Bairro", "aa62cepDoc.aa62cep;CEP",
                "aa601municipio.aa601nome;Município Entidade", "aa60estado.aa60uf;UF Entidade", "ab80Entrega.ab80codigo;Cód Ent. Entrega",
                "aa80Entrega.aa80na;NA Ent. Entrega", "ea012eendereco;End. Entrega", "ea012ecomplem;Complem. Entrega",
                "ea012enumero;Núm Entrega", "ea012ebairro;Bairro Entrega", "aa601Entrega.aa601nome;Município Entrega",
                "aa60Entrega.aa60uf;UF Entrega", "aa64Entrega.aa64nome;Região Entrega", "aa62Entrega.aa62cep;CEP Entrega",
                "ea012eni;Núm Inscr Entrega", "ea012eie;Inscr Est Entrega", "aa30user;Usuário Inclusão",
                "aa30nome;Nome Usuário Inc", "ea01dtinc;Data Inc", "ea01horainc;Hora Inc"
            };

        List<String> listaCampos = new ArrayList<String>();

        for (Integer i : mapValores.keySet()) {
            String descrcampo = mapValores.get(i);
            listaCampos.add("ea01vlr" + i + ";" + descrcampo);
        }

        String[] vetorCamposValor = listaCampos.toArray(new String[0]);

        String[] listarTotais = new String[campos.length + vetorCamposValor.length];
        System.arraycopy(campos, 0, listarTotais, 0, campos.length);
        System.arraycopy(vetorCamposValor, 0, listarTotais, campos.length, vetorCamposValor.length);

        return listarTotais;
    }

    private void btnCepDadosEntidadeActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012cep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    private void btnCepEntregaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012ecep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    private void btnCepCobrancaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012ccep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }
}
