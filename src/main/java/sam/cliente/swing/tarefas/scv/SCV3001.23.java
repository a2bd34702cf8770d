package sam.cliente.swing.tarefas.scv;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.sac.SAC5011;
import sam.cliente.swing.tarefas.sac.SAC5020;
import sam.cliente.swing.tarefas.sce.SCE0501;
import sam.cliente.swing.tarefas.spp.SPP0302;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.cliente.swing.tarefas.srf.SRF2001;
import sam.dao.cas.Aa33DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;

@Custom(projeto = "ClienteExemplo")
public class SCV3001 extends TelaCadastro {
    
    private boolean disableSprPedConsultaFocus = false;
  

    private TabbedPane tabPedido;
 
    private TextFieldNavegacao nvgEa01ent;
    private TextFieldNavegacao nvgAa80na;
    private TextFieldNavegacao nvgAa80ni;
    private TextFieldInteger txtEa01num;
    private RadioButton rdoOperVenda;
    private PanelRadioMPS pnlMPS;
    private Spread sprEa011s;
    private TextArea txtEa01obs6;
    private RadioButton rdoPedidoAtualSubDocs;
    private Spread sprPedConsulta;
    private Spread sprDocConsulta;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleAb50item;
    private ControleDeNavegacao controleEa011item;


 

    private ControleDeNavegacao controleAa80consulta;
    private Ea01DAO ea01Dao;
    private Ba111DAO ba111Dao;
    private Aa33DAO aa33Dao;
    private TreeMap<Integer, String> mapValores;

    
    private Decimal numPedAutom;

  
    private Integer oper;

    private void btnConsultaDocumentosActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
                return;
            }
            Long idEntidadeConsulta = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeConsulta == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeConsulta = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SCV3007 tela = new SCV3007(this, idEntidadeConsulta);
            tela.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de consulta de documentos - SCV3007.");
        }
    }

    private void btnPainelActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3006", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3006.");
                return;
            }
            Long idEntidade = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidade == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidade = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SCV3006 tlDoc = new SCV3006(this);
            tlDoc.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de painel de pedidos - SCV3006.");
        }
    }

    private void btnAcompanhamentoActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC5011", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC5011.");
                return;
            }
            Long idEntidadeAcomp = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeAcomp == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeAcomp = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SAC5011 tlLancamento = new SAC5011(this, idEntidadeAcomp);
            tlLancamento.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de lançamento de acompanhamento individual - SAC5010.");
        }
    }

    private void btnConsultaAcompanhamentoActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC5020", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC5020.");
                return;
            }
            Long idEntidadeConsultaAcomp = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeConsultaAcomp == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeConsultaAcomp = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SAC5020 telaConsulta = new SAC5020(this, idEntidadeConsultaAcomp, null);
            telaConsulta.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir a tela de consulta - SAC5020.");
        }
    }

    private void sprDocConsultaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                if (sprDocConsulta.getRowCount() <= 0) {
                    return;
                }
                int linha = sprDocConsulta.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                Long idDoc = sprDocConsulta.getValorLong(linha, "ea01id");
                if (idDoc != null) {
                    SRF0201.idDocSendoVisualizado = idDoc;
                    new SRF0201(this).setVisible(true);
                }
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (MultitecRuntimeException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na consulta de documentos.");
            }
        }
    }

    private void sprPedConsultaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                disableSprPedConsultaFocus = true;
                if (sprPedConsulta.getRowCount() <= 0) {
                    return;
                }
                int linha = sprPedConsulta.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                Long idPedidoConsulta = sprPedConsulta.getValorLong(linha, "ea01id");
                Ea01 pedido = ea01Dao.get(idPedidoConsulta);
                if (pedido != null) {
                    this.setEstado(0);
                    oper = pedido.getEa01oper();
                    super.setRegistro(pedido);
                    exibirRegistro();
                    super.executaAtualizar();
                    operarTela();
                    tabPedido.setSelectedIndex(0);
                    tabPedidoStateChanged(null);
                } else {
                    Mensagem.exibirMensagem("O Pedido selecionado não foi encontrado!");
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na consulta de pedidos.");
            }
        }
    }

    protected void do_botaoUltimosDocumentos_ActionPerformed(ActionEvent evt) {
        try {
            if (sprEa011s.getSelectedRow() == -1) {
                Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            int posicao = sprEa011s.getSelectedRow();
            if (controleEa011item.getObjetoInSpread(posicao) == null) {
                Mensagem.exibirMensagem("Não foi encontrado item na linha selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                return;
            }
            Ab50 item = (Ab50) controleEa011item.getObjetoInSpread(posicao);
            SCV3001P4 dialogUltDoc = new SCV3001P4(this, controleEa01ent.getObjeto().getValorId(), item, oper);
            dialogUltDoc.setVisible(true);
            Map mapValoresTransp = dialogUltDoc.getMapValoresTransp();
            if (mapValoresTransp != null && mapValoresTransp.size() > 0) {
                for (Integer chave : (Set<Integer>) mapValoresTransp.keySet()) {
                    Decimal valorTransp = (Decimal) mapValoresTransp.get(chave);
                    if (valorTransp != null) {
                        String coluna = mapValores.get(chave);
                        sprEa011s.setValueAt(valorTransp, posicao, coluna);
                    }
                }
            }
            calcularItem(posicao);
            totalizarValores();
            dialogUltDoc.dispose();
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (DialogNotValidException ex) {
            // Não deve fazer nada
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao visualizar últimos documentos.");
        }
    }

    private void btnConsultarItensActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sce.SCE0501", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0501.");
                return;
            }
            Long idItem = null;
            int data = 0;
            if (sprEa011s.getRowCount() > 0) {
                if (sprEa011s.getSelectedRow() >= 0) {
                    idItem = controleEa011item.getObjetoInSpread(sprEa011s.getSelectedRow()) != null
                        ? controleEa011item.getObjetoInSpread(sprEa011s.getSelectedRow()).getValorId() : null;
                    String mps = sprEa011s.getValorString(sprEa011s.getSelectedRow(), "MPS");
                    data = mps.equals("M") ? 0 : (mps.equals("P") ? 1 : 2);
                }
            } else {
                idItem = controleAb50item.getObjeto() != null ? controleAb50item.getObjeto().getValorId() : null;
                data = pnlMPS.getRdoMaterial().isSelected() ? 0 : (pnlMPS.getRdoProduto().isSelected() ? 1 : 2);
            }
            if (data == 2) {
                idItem = null;
                data = 0;
            }
            SCE0501 tlConsItens = new SCE0501(this, idItem, data);
            tlConsItens.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar itens.");
        }
    }

    private void btnConsultarSubDocsActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spp.SPP0302", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SPP0302.");
                return;
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            List<Long> listaIdEa01 = new ArrayList<Long>();
            if (rdoPedidoAtualSubDocs.isSelected()) {
                Long idPedido = super.getRegistro().getValorId();
                if (idPedido != null) {
                    listaIdEa01.add(idPedido);
                }
            } else {
                if (sprPedConsulta.getRowCount() == 0) {
                    Mensagem.exibirMensagem("Não há pedidos na consulta.");
                    return;
                }
                for (int i = 0; i < sprPedConsulta.getRowCount(); i++) {
                    listaIdEa01.add(sprPedConsulta.getValorLong(i, "ea01id"));
                }
            }
            if (listaIdEa01 != null && listaIdEa01.size() != 0) {
                List ba111s = ba111Dao.findByEa01ids(listaIdEa01);
                if (ba111s == null || ba111s.size() == 0) {
                    Mensagem.exibirMensagem("Não foram encontrados os sub-documentos de produção para o(s) pedido(s) informado(s).");
                    return;
                }
                new SPP0302(this, ba111s).setVisible(true);
            } else {
                Mensagem.exibirMensagem("Não há pedidos para se consultar os sub-documentos de produção.");
                return;
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar sub-documentos.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnConsultarEntidadeActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
                return;
            }
            Long idEntidade = controleEa01ent.getObjeto() != null ? controleEa01ent.getObjeto().getValorId() : null;
            Integer tipo = null;
            if (pnlMPS.getRdoMaterial().isSelected()) {
                tipo = 0;
            } else if (pnlMPS.getRdoProduto().isSelected()) {
                tipo = 1;
            } else if (pnlMPS.getRdoServico().isSelected()) {
                tipo = 2;
            }
            Long idItem = controleAb50item.getObjeto() != null ? controleAb50item.getObjeto().getValorId() : null;
            Integer oper = null;
            Integer tipooper = null;
            if (controleEa01pcd.getObjeto() != null) {
                Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();
                oper = pcd.getAb18oper();
                tipooper = pcd.getAb18tipooper();
            }
            SCV3007 tlConsultaEntidade = new SCV3007(this, idEntidade, tipo, idItem, oper, tipooper);
            tlConsultaEntidade.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar entidade.");
        }
    }

    private void btnGerarDocActionPerformed(ActionEvent e) {
        try {
            Ea01 pedido = (Ea01) getRegistro();
            if (!pedido.getEa01oper().equals(3)) {
                throw new ValidacaoException("Opção disponível somente para pedidos de venda.");
            }
            if (pedido.getEa01pedatend().equals(2)) {
                throw new ValidacaoException("Pedido não pode estar totalmente atendido.");
            }
            if (pedido.getEa01dtvctoped() != null) {
                Calendar calDataVenc = new GregorianCalendar();
                calDataVenc.setTime(pedido.getEa01dtvctoped());
                Calendar calHoje = new GregorianCalendar();
                MetodosDiversos.zerarTempoCalendar(calDataVenc);
                MetodosDiversos.zerarTempoCalendar(calHoje);
                if (calHoje.compareTo(calDataVenc) > 0) {
                    throw new ValidacaoException("O pedido está com data de vencimento vencida.");
                }
                
            }
            if (pedido.getEa01aprovdata() == null) {
                throw new ValidacaoException("O pedido ainda não foi totalmente aprovado.");
            }
            SRF2001 tlGeradorDocumentos = new SRF2001(this, pedido.getEa01id());
            tlGeradorDocumentos.setVisible(true);
            super.executaAtualizar();
            habilitarBotoes();
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela para gerar documento (SRF2001).");
        }
    }

    private void btnClonarActionPerformed(ActionEvent e) {
        try {
            Long idPedidoCopia = getRegistro().getValorId();
            Ea01 pedidoCopia = ea01Dao.clonar(idPedidoCopia);
            pedidoCopia.setEa01id(null);
            pedidoCopia.setEa01versao(0);
            if (pedidoCopia.getEa011s() != null && pedidoCopia.getEa011s().size() > 0) {
                for (Ea011 item : (Set<Ea011>) (Set) pedidoCopia.getEa011s()) {
                    item.setEa011dtentrega(null);
                    item.setEa011pedcli(null);
                    item.setEa011seqpedcli(null);
                    item.setEa011itematend(0);
                    item.setEa011id(null);
                    item.setEa011versao(0);
                }

            }
            Ea012 ea012 = pedidoCopia.getDadosAdicionaisEa012();
            ea012.setEa012database(null);
            ea012.setEa012datacambio(null);
            ea012.setEa012id(null);
            ea012.setEa012versao(0);
            if (pedidoCopia.getEa013s() != null && pedidoCopia.getEa013s().size() > 0) {
                for (Ea013 obs : (Set<Ea013>) (Set) pedidoCopia.getEa013s()) {
                    obs.setEa013id(null);
                    obs.setEa013versao(0);
                }
            }

            if (pedidoCopia.getEa015s() != null && pedidoCopia.getEa015s().size() > 0) {
                for (Ea015 ea015 : (Set<Ea015>) (Set) pedidoCopia.getEa015s()) {
                    ea015.setEa015id(null);
                    ea015.setEa015versao(0);
                    if (ea015.getEa0151s() != null && ea015.getEa0151s().size() > 0) {
                        for (Ea0151 ea0151 : (Set<Ea0151>) (Set) ea015.getEa0151s()) {
                            ea0151.setEa0151id(null);
                            ea0151.setEa0151versao(0);
                        }
                    }
                }
            }

            if (pedidoCopia.getEa016s() != null && pedidoCopia.getEa016s().size() > 0) {
                for (Ea016 ea016 : (Set<Ea016>) (Set) pedidoCopia.getEa016s()) {
                    ea016.setEa016id(null);
                    ea016.setEa016versao(0);
                }
            }

            
            if(pedidoCopia.getEa017s() != null){
                pedidoCopia.getEa017s().clear();
            }
                
            pedidoCopia.setEa01dtemis(new Date());
            pedidoCopia.setEa01aprovdata(null);
            pedidoCopia.setEa01dtdesbloq(null);
            pedidoCopia.setEa01atreldata(null);
            pedidoCopia.setEa01cancdata(null);
            pedidoCopia.setEa01dtvctoped(null);
            pedidoCopia.setEa01dtentrega(null);
            pedidoCopia.setEa01dtinc(null);
            pedidoCopia.setEa01horainc(null);
            pedidoCopia.setAa30ByEa01uinc(null);
            pedidoCopia.setEa01pedatend(0);
            pedidoCopia.setEa01obs3(null);

            Ab18 pcd = pedidoCopia.getAb18();
            pedidoCopia.setEa01emisdoc(pcd.getAb18emisdoc());
            pedidoCopia.setEa01emisrot(pcd.getAb18emisrot());
            pedidoCopia.setEa01emisoe(pcd.getAb18emisoe());
            pedidoCopia.setEa01si(pcd.getAb18si());
            ea012.setEa012consfinal(pcd.getAb18consfinal());
            ea012.setEa012presenca(pcd.getAb18presenca());

            super.executaIncluir(false);
            operarTela();
            exibirObjeto(pedidoCopia);
            controleEa01ent.setObjetoIdTextFieldNavegacao(pedidoCopia.getAb80ByEa01ent().getValorId());
            comporDadosEntidadeEntregaCobranca(pedidoCopia.getAb80ByEa01ent());
            nvgEa01ent.setHabilitado(false);
            nvgAa80na.setHabilitado(false);
            nvgAa80ni.setHabilitado(false);
            nvgEa01tipoFocusLost(null);
            if (numPedAutom.intValue() == 1) {
                txtEa01num.setValor(0);
            }
            if (rdoOperVenda.isSelected()) {
                rdoOperVendaItemStateChanged(null);
            } else {
                rdoOperCompraItemStateChanged(null);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clonar pedido.");
        }
    }

    private void btnContatosActionPerformed(ActionEvent e) {
        try {
            if (controleEa01ent.getObjeto() == null) {
                return;
            }
            SCV3001P6 tlInformacaoAdd = new SCV3001P6(this, (Ab80) controleEa01ent.getObjeto());
            tlInformacaoAdd.setVisible(true);
            if (tlInformacaoAdd.informacao != null) {
                txtEa01obs6.setValor(tlInformacaoAdd.informacao);
            }
            tlInformacaoAdd.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar contatos.");
        }
    }
}
