package sam.cliente.swing.tarefas.scv;
import java.awt.Cursor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.business.cgs.Ab76BO;
import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cgs.Ab05DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.scv.Cb01DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb01;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea017;

/**
 * Formulário de pedidos (SCV3001).
 */
@Custom(projeto = "Condupar")
public class SCV3001 extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro {

    /**
     * Explode composições em itens.
     */
    @SuppressWarnings("unchecked")
    private void txtQtdeComposicaoFocusLost(java.awt.event.FocusEvent evt) {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (!(getOperacao().equals("a") || getOperacao().equals("i"))) {
                return;
            }
            if (this.controleAb50item.getObjeto() == null) {
                return;
            }
            if (this.txtFormula.getValorInteger().compareTo(new Integer(0)) <= 0) {
                return;
            }
            if (this.txtQtdeComposicao.getValorDecimal().compareTo(new Double(0)) <= 0) {
                return;
            }
            if (this.controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
                this.nvgEa01pcd.requestFocus();
                return;
            }
            final Ab18 ab18 = (Ab18) this.controleEa01pcd.getObjeto();
            new MultitecSwingThread("Aguarde... Obtendo itens da composição", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Map mapItemQtde = ab76Bo.explodirComposicaoListaComponentes(controleAb50item.getObjeto().getValorId(), txtFormula.getValorInteger(), txtQtdeComposicao.getValorDecimal(), false, true);
                    if (mapItemQtde != null && mapItemQtde.size() > 0) {
                        for (Long idItem : (Set<Long>) mapItemQtde.keySet()) {
                            Ab50 ab50 = ab50Dao.get(idItem);
                            Decimal qtde = (Decimal) mapItemQtde.get(idItem);
                            boolean localizou = false;
                            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                                if (controleEa011item.getObjetoInSpread(i) != null) {
                                    if (controleEa011item.getObjetoInSpread(i).getValorId().equals(ab50.getAb50id())) {
                                        qtde = qtde.sum(sprEa011s.getValorDecimal(i, campoQtdeFat));
                                        sprEa011s.setValueAt(qtde, i, campoQtdeFat);
                                        calcularItem(i);
                                        localizou = true;
                                        break;
                                    }
                                }
                            }
                            if (!localizou) {
                                carregarDadosItem(ab50, ab18);
                                int row = sprEa011s.getRowCount() - 1;
                                sprEa011s.setValueAt(qtde, row, campoQtdeFat);
                                calcularItem(row);
                            }
                        }
                        totalizarValores();
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao obter dados da composição");
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Prepara a tela para a inclusão de um novo item.
     */
    protected void btnNovoItemActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            totalizarValores();
            this.controleAb50item.setObjetoIdTextFieldNavegacao(null);
            this.sprEstoque.apagarSpread();
            this.txtAtual.setValor(new Decimal(0));
            this.txtDisponivel.setValor(new Decimal(0));
            this.txtIndisponivel.setValor(new Decimal(0));
            this.txtVendido.setValor(new Decimal(0));
            this.txtComprado.setValor(new Decimal(0));
            this.txtLiquido.setValor(new Decimal(0));
            this.lblUmuEstoquesSaldos.setText("");
            this.controleAb50item.getComponenteFocoDefault().requestFocus();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao preparar para inserir novo item.");
        }
    }

    /**
     * Adiciona controle de armazenamento (Lote/série) ao item.
     */
    private void sprEstoqueMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            if (sprEstoque.getRowCount() <= 0) return;
            if (sprEstoque.getSelectedRow() < 0) return;
            int i = sprEstoque.getSelectedRow();
            if (sprEa0114s.getSelectedRow() >= 0) {
                int iEa01 = this.sprEa0114s.getSelectedRow();
                this.controleEa0114stat.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03stat"), iEa01);
                this.controleEa0114local.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03local"), iEa01);
                this.sprEa0114s.setValueAt(sprEstoque.getValorString(i, "Lote"), iEa01, "Lote");
                this.sprEa0114s.setValueAt(sprEstoque.getValorString(i, "Série"), iEa01, "Série");
            } else if (sprEa011s.getSelectedRow() >= 0) {
                int iEa01 = this.sprEa011s.getSelectedRow();
                this.controleEa011stat.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03stat"), iEa01);
                this.controleEa011local.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03local"), iEa01);
                this.sprEa011s.setValueAt(sprEstoque.getValorString(i, "Lote"), iEa01, "Lote");
                this.sprEa011s.setValueAt(sprEstoque.getValorString(i, "Série"), iEa01, "Série");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar na spread de Estoque para adicionar controle de armazenamento ao item.");
        }
    }

    /**
     * Calcula o rateio dos valores
     */
    private void btnRatearActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (sprEa011s.getRowCount() <= 0) return;
            if (txtValorRatear.getValorDecimal().compareTo(new Double(0)) <= 0) {
                Mensagem.exibirMensagem("O valor a ratear deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
                txtValorRatear.requestFocus();
                return;
            }
            String campoBaseRateio = (String) cmbBaseRateio.getSelectedItem();
            String campoDestino = (String) cmbCampoDestino.getSelectedItem();
            if (campoBaseRateio.equals(campoDestino)) {
                Mensagem.exibirMensagem("A base de rateio não pode ser a mesma que o campo destino.", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            if (!sprEa011s.getColuna(campoBaseRateio).isVisivel()) {
                Mensagem.exibirMensagem("O campo Base de Rateio escolhido não está visível.", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            if (!sprEa011s.getColuna(campoDestino).isVisivel()) {
                Mensagem.exibirMensagem("O campo destino escolhido não está visível.", TipoMensagem.INFORMATION);
                cmbCampoDestino.requestFocus();
                return;
            }
            Decimal valorBaseRateio = new Decimal(0);
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                valorBaseRateio = valorBaseRateio.sum(sprEa011s.getValorDecimal(i, campoBaseRateio));
            }
            if (valorBaseRateio.compareTo(new Double(0)) <= 0) {
                Mensagem.exibirMensagem("O valor total da base de rateio deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            ratearValor(campoBaseRateio, valorBaseRateio, campoDestino, this.txtValorRatear.getValorDecimal(), this.txtCasasDecimais.getValorInteger());
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                calcularItem(i);
            }
            totalizarValores();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ratear valores.");
        }
    }

    /**
     * Distribui o valor entre as linhas proporcionalmente à base; a última linha recebe o restante.
     */
    private void ratearValor(String campoBaseRateio, Decimal valorBaseRateio, String campoDestino, Decimal valorRatear, int casasDecimais) throws Exception {
        Decimal totalRateio = new Decimal(0);
        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
            Decimal valor = new Decimal(0);
            if (i + 1 == sprEa011s.getRowCount()) {
                valor = valorRatear.subtract(totalRateio);
            } else {
                Decimal baseItem = sprEa011s.getValorDecimal(i, campoBaseRateio);
                valor = valorRatear.multiply(baseItem.compareTo(new Double(0)) > 0 ? baseItem.divide(valorBaseRateio, Scale.ROUND_34) : new Decimal(0));
            }
            valor = valor.round(casasDecimais);
            Decimal valorRateio = totalRateio.sum(valor);
            if (valorRateio.compareTo(valorRatear) > 0) {
                valor = valor.subtract(valorRateio.subtract(valorRatear));
            }
            sprEa011s.setValueAt(valor, i, campoDestino);
            totalRateio = totalRateio.sum(valor);
        }
    }

    /**
     * Aprova o pedido.
     */
    private void btnAprovarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (sprEa017s.getSelectedRow() < 0) return;
            if (sprEa017s.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há usuários que necessitam aprovar pedidos.", TipoMensagem.INFORMATION);
                return;
            }
            if (sprEa017s.getValorDate(sprEa017s.getSelectedRow(), "Data") != null) {
                Mensagem.exibirMensagem("O Pedido já foi aprovado pelo usuário: " + ((Aa30) controleEa017user.getObjetoInSpread(sprEa017s.getSelectedRow())).getAa30user() + ".", TipoMensagem.INFORMATION);
                return;
            }
            final Ea01 ea01 = (Ea01) getRegistro();
            if (ea01 == null) return;
            if (ea01.getEa01dtdesbloq() == null) {
                Mensagem.exibirMensagem("O Pedido está bloqueado.\n" + "Antes de aprovar é necessário que o pedido esteja desbloqueado.");
                return;
            }
            Ab18 ab18 = ea01.getAb18();
            if (ab18 == null) return;
            if (ab18.getAb18aprov().equals(0)) {
                Mensagem.exibirMensagem("O Pedido não necessita de aprovação.", TipoMensagem.INFORMATION);
                return;
            }
            if (Mensagem.exibirMensagem("Confirma aprovação do Pedido?", TipoMensagem.QUESTION) == 1) return;
            final Ea017 ea017 = (Ea017) sprEa017s.getValueAt(sprEa017s.getSelectedRow(), "Instancia");
            Aa30 uAprov = null;
            if (ea017.getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                uAprov = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 dlgAutorizarUsuario = new CAS0155(this, this.getClass().getName(), "Aprovação do Pedido", true, null, (Aa30) controleEa017user.getObjetoInSpread(sprEa017s.getSelectedRow()));
                dlgAutorizarUsuario.setVisible(true);
                uAprov = dlgAutorizarUsuario.getUsuarioHabilitado();
                String msg = dlgAutorizarUsuario.getMsg();
                dlgAutorizarUsuario.dispose();
                if (uAprov == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }
            ListResultSet consistencias = ab05Dao.findByTipoAndTarefa(controleEa01tipo.getObjeto().getValorId(), "SCV3010", 0);
            if (consistencias != null && consistencias.size() > 0) {
                for (int i = 0; i < consistencias.size(); i++) {
                    Long idConsistencia = consistencias.getLong(i, "ab05id");
                    String codConsistencia = consistencias.getString(i, "ab05codigo");
                    String descConsistencia = consistencias.getString(i, "ab05descr");
                    RetornoConsistencia retornoConsistencia = new RetornoConsistencia();
                    try {
                        consistenciaBo.executarConsistencia(idConsistencia, retornoConsistencia, new Object[] { getVariaveisDoSistema().getEmpresaAtiva(), getVariaveisDoSistema().getUsuarioLogado(), ea01.getAb18(), ea01.getAb80ByEa01ent(), ea01, ea01.getDadosAdicionaisEa012(), new DocVarConsist("SCV3010", 0) });
                    } catch (ValidacaoException vex) {
                        throw vex;
                    } catch (Exception ex) {
                        throw new Exception("Erro ao executar script de consistência " + codConsistencia + " - " + descConsistencia, ex);
                    }
                    try {
                        boolean liberado = new ConsistenciaAuxiliar(retornoConsistencia).verificarRetornoConsistencia(idConsistencia, codConsistencia, descConsistencia, ea01, "SCV3010", 0);
                        if (!liberado) return;
                    } catch (ValidacaoException vex) {
                        throw vex;
                    } catch (Exception ex) {
                        throw new Exception("Erro ao verificar retorno da consistência " + codConsistencia + " - " + descConsistencia, ex);
                    }
                }
            }
            final Aa30 uAprovFinal = uAprov;
            try {
                boolean confirmado = new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        ea01Bo.setControleThread(getControleThread());
                        ea01Bo.aprovarDocumento(ea01.getEa01id(), ea017.getAa30(), uAprovFinal, ea01.getEa01obs3());
                        return true;
                    }
                }.iniciaExecucao();
                if (confirmado) {
                    Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
                    super.executaAtualizar();
                    habilitarBotoes();
                    sprEa017s.setHabilitado(true);
                }
            } catch (ValidacaoException vex) {
                Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao aprovar Pedido.");
            }
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Aprovar Pedido.");
        }
    }

    /**
     * Abre a dialog para cancelar pedidos.
     */
    private void btnCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Long idTipo = null;
            if (controleEa01tipo.getObjeto() != null) idTipo = controleEa01tipo.getObjeto().getValorId();
            Long idEa01 = null;
            if (getRegistro() != null) idEa01 = getRegistro().getValorId();
            new SCV3001P1(this, idTipo, idEa01).setVisible(true);
            super.executaAtualizar();
            habilitarBotoes();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao cancelar pedidos.");
        }
    }

    /**
     * Abre a tela para Importar itens dos documentos.
     */
    private void btnImportarItensActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SCV3001P3 dlgImportarItens = new SCV3001P3(this, oper, (controleEa01pcd.getObjeto() != null ? controleEa01pcd.getObjeto().getValorId() : null), (controleEa01ent.getObjeto() != null ? controleEa01ent.getObjeto().getValorId() : null));
            dlgImportarItens.setVisible(true);
            List<Ea011> itens = dlgImportarItens.getEa011s();
            if (itens != null && itens.size() > 0) {
                for (Ea011 itemNovo : itens) {
                    if (itemNovo == null) continue;
                    sprEa011s.addRow();
                    int novaLinha = sprEa011s.getRowCount() - 1;
                    preencherLinhaSpreadItem(itemNovo, novaLinha);
                    sprEa011s.setValueAt(novaLinha + 1, novaLinha, "Item");
                }
                totalizarValores();
            }
            dlgImportarItens.dispose();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens dos documentos.");
        }
    }

    /**
     * Importa itens de fornecedor homologado.
     */
    @SuppressWarnings("unchecked")
    private void btnImportarItensFornHomologadosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (rdoOperVenda.isSelected()) {
                Mensagem.exibirMensagem("Operação permitida somente a pedidos de compra.");
                return;
            }
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.");
                return;
            }
            if (controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
                this.nvgEa01pcd.requestFocus();
                return;
            }
            if (Mensagem.exibirMensagem("Confirma a importação de itens de fornecedor homologado?", TipoMensagem.QUESTION) == 1) return;
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            int iDocUnit = mapValoresNomes.get(campoDocUnit).intValue();
            List<Cb01> itens = cb01Dao.findItensHomologadosByFornecedorHomol(this.controleEa01ent.getObjeto().getValorId());
            if (itens != null && itens.size() > 0) {
                for (Cb01 cb01 : itens) {
                    carregarDadosItem(cb01.getAb50(), ab18);
                    int row = sprEa011s.getRowCount() - 1;
                    Ea011 ea011 = new Ea011();
                    preencherLinhaItem(ea011, row, false);
                    for (int i = 0; i < 130; i++) {
                        if (iDocUnit == i) {
                            if (cb01.getValor(i).compareTo(new Double(0)) > 0) {
                                ea011.setValor(i, cb01.getValor(i));
                            }
                        } else {
                            ea011.setValor(i, cb01.getValor(i));
                        }
                    }
                    preencherLinhaSpreadItem(ea011, row);
                    calcularItem(row);
                }
            } else {
                Mensagem.exibirMensagem("Não foram encontrados itens para este fornecedor.");
            }
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens de fornecedor homologado.");
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    private Spread sprEa017s;

    private ControleDeNavegacao controleEa017user;

    private ControleDeNavegacao controleEa01pcd;

    private ControleDeNavegacao controleEa01tipo;

    private ControleDeNavegacao controleEa01ent;

    private ControleDeNavegacao controleAb50item;

    private ControleDeNavegacao controleEa0114local;

    private ControleDeNavegacao controleEa0114stat;

    private TextFieldInteger txtFormula;

    private TextFieldDecimal txtQtdeComposicao;

    private TextFieldDecimal txtAtual;

    private TextFieldDecimal txtDisponivel;

    private TextFieldDecimal txtVendido;

    private TextFieldDecimal txtComprado;

    private TextFieldDecimal txtIndisponivel;

    private TextFieldDecimal txtLiquido;

    private Spread sprEstoque;

    private ControleDeNavegacao controleEa011local;

    private ControleDeNavegacao controleEa011item;

    private ControleDeNavegacao controleEa011stat;

    private Spread sprEa011s;

    private Spread sprEa0114s;

    private TextFieldDecimal txtValorRatear;

    private ComboBox cmbBaseRateio;

    private ComboBox cmbCampoDestino;

    private TextFieldSpinnerInteger txtCasasDecimais;

    private RadioButton rdoOperVenda;

    private Ab50DAO ab50Dao;

    private Cb01DAO cb01Dao;

    private TextFieldNavegacao nvgEa01pcd;

    private Label lblUmuEstoquesSaldos;

    private Ab05DAO ab05Dao;

    private Ea01BO ea01Bo;

    private Ab76BO ab76Bo;

    private ConsistenciaBO consistenciaBo;

    private HashMap<String, Integer> mapValoresNomes;

    private String campoQtdeFat;

    private String campoDocUnit;

    private Integer oper;
}
