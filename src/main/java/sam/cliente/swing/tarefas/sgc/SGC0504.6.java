package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sam.business.sap.SAPListagemBO;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.sap.SAP1001;
import sam.cliente.swing.tarefas.sap.SAP1003;
import sam.cliente.swing.tarefas.sce.SCE2002;
import sam.dao.sap.Ec01DAO;
import sam.dao.sce.Bc21DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab21;
import sam.vo.sap.Ec01;

public class SGC0504 extends TelaProcesso {
    private Spread sprDeprec;
    private TextFieldData txtMesAnoDeprec;
    private Spread sprAtivo;
    private TextFieldData txtMesAnoAtiv;
    private ButtonList btlAb21Inv;
    private TextFieldData txtMesAnoInv;
    private Spread sprInventario;
    private ButtonList btlAb15Fiscal;
    private TextFieldData txtDataIniFiscal;
    private TextFieldData txtDataFimFiscal;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private ComboBox cmbValor;
    private TextFieldDecimal txtTotDocFiscal;
    private TextFieldDecimal txtLctosNaoConcFiscal;
    private TextFieldDecimal txtDiferencaFiscal;
    private Spread sprEa01sFiscal;
    private Spread sprEb04sFiscal;
    private TextFieldDecimal txtLctosConcFiscal;
    private CheckBox chkFiscalConsCancelados;
    private ButtonList btlAb21Fiscal;

    private Bc21DAO bc21Dao;
    private SAPListagemBO boAtivo;
    private Eb02DAO eb02Dao;
    private Eb04DAO eb04Dao;
    private Ec01DAO ec01Dao;
    private Ea01DAO ea01Dao;

    private SGC0504BO sgc0504BO;

    private Map<String, Integer> mapCpoByNome;

    private void btnDesconciliarDeprecActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprDeprec.getRowCount(); i++) {
                            if (sprDeprec.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprDeprec.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoDeprec.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    private void btnConsDepreciacaoActionPerformed(ActionEvent e) {
        try {
            new SAP1003(this, txtMesAnoDeprec.getValorDate()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SAP1003.");
        }
    }

    private void btnConsCtasDeprecActionPerformed(ActionEvent e) {
        consultarContas(sprDeprec.getSelectedRow() == -1 ? null : sprDeprec.getValorLong(sprDeprec.getSelectedRow(), "ab21id"));
    }

    private void btnVerificarAtivoActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                    sprAtivo.apagarSpread();
                    Map<Ab21, Decimal> mapConta = new HashMap<>();
                    super.setMensagem("Verificando classificações.");
                    MultiMap mmBens = boAtivo.getBensByClassificacaoOrCCusto(txtMesAnoAtiv.getValorDate(), 0, true);
                    for (int i = 0; i < mmBens.size(); i++) {
                        Ec01 ec01 = ec01Dao.findByUniqueKey(mmBens.getValorString(i, "codigo"));
                        if (ec01 != null) {
                            Ab21 ab21 = ec01.getAb21ByEc01ctabem();
                            if (ab21 != null) {
                                Decimal saldo = mmBens.getValorDecimal(i, "sdoAtual");
                                if (mapConta.get(ab21) != null) {
                                    saldo = saldo.sum(mapConta.get(ab21));
                                }
                                mapConta.put(ab21, saldo);
                            }
                        }
                    }
                    super.setMensagem("Verificando saldos contábeis.");
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(txtMesAnoAtiv.getValorDate());
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    int row = 0;
                    for (Ab21 ab21 : mapConta.keySet()) {
                        Decimal saldo = eb02Dao.findSaldoContaContabil(ab21.getAb21id(), DBFunctions.getVlrNumMeses(mes, ano), false);
                        sprAtivo.addRow();
                        sprAtivo.setValueAt(ab21.getAb21codigo() + " - " + ab21.getAb21nome(), row, "Conta Contábil");
                        sprAtivo.setValueAt(mapConta.get(ab21), row, "Saldo Ativo");
                        sprAtivo.setValueAt(saldo, row, "Saldo Contábil");
                        sprAtivo.setValueAt(mapConta.get(ab21).subtract(saldo), row, "Diferença");
                        sprAtivo.setValueAt(ab21.getAb21id(), row, "ab21id");
                        if (!mapConta.get(ab21).subtract(saldo).equals(0.0)) {
                            sprAtivo.setRowColor(row, new Color(255, 204, 204),null);
                        }
                        row++;
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar ativo.");
            dispose();
        }
    }

    private void btnConciliarAtivoActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Conciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprAtivo.getRowCount(); i++) {
                            if (sprAtivo.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprAtivo.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true, txtMesAnoAtiv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    private void btnDesconciliarAtivoActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprAtivo.getRowCount(); i++) {
                            if (sprAtivo.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprAtivo.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoAtiv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    private void btnConsAtivoActionPerformed(ActionEvent e) {
        try {
            new SAP1001(this, txtMesAnoAtiv.getValorDate()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SAP1001.");
        }
    }

    private void btnConsCtasAtivoActionPerformed(ActionEvent e) {
        consultarContas(sprAtivo.getSelectedRow() == -1 ? null : sprAtivo.getValorLong(sprAtivo.getSelectedRow(), "ab21id"));
    }

    private void btnVerificarInvActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                    sprInventario.apagarSpread();
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(txtMesAnoInv.getValorDate());
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    ListResultSet listInventario = bc21Dao.findContasAndSaldos(ano, mes, btlAb21Inv.getWhereInicialFinal());
                    for (int i = 0; i < listInventario.size(); i++) {
                        sprInventario.addRow();
                        sprInventario.setValueAt(listInventario.getString(i, "ab21codigo") + " - " + listInventario.getString(i, "ab21nome"), i, "Conta Contábil");
                        sprInventario.setValueAt(listInventario.getDecimal(i, "saldo"), i, "Saldo Inventário");
                        Decimal saldo = eb02Dao.findSaldoContaContabil(listInventario.getLong(i, "ab21id"), DBFunctions.getVlrNumMeses(mes, ano), false);
                        sprInventario.setValueAt(saldo, i, "Saldo Contábil");
                        sprInventario.setValueAt(listInventario.getDecimal(i, "saldo").subtract(saldo), i, "Diferença");
                        sprInventario.setValueAt(listInventario.getLong(i, "ab21id"), i, "ab21id");
                        if (!listInventario.getDecimal(i, "saldo").subtract(saldo).equals(0.0)) {
                            sprInventario.setRowColor(i, new Color(255, 204, 204), null);
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar inventário.");
            dispose();
        }
    }

    private void btnConciliarInvActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Conciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprInventario.getRowCount(); i++) {
                            if (sprInventario.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprInventario.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true, txtMesAnoInv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    private void btnDesconciliarInvActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprInventario.getRowCount(); i++) {
                            if (sprInventario.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprInventario.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoInv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    private void btnConsInvenActionPerformed(ActionEvent e) {
        try {
            new SCE2002(this).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SCE2002.");
        }

    }

    private void btnConsCtasInvActionPerformed(ActionEvent e) {
        consultarContas(sprInventario.getSelectedRow() == -1 ? null : sprInventario.getValorLong(sprInventario.getSelectedRow(), "ab21id"));
    }

    private void btnVerificarFiscalActionPerformed(ActionEvent e) {
        verificarFiscal();
    }

    private void verificarFiscal() {
        try {
            if (cmbValor.getSelectedItem().toString().length() == 0) {
                Mensagem.exibirMensagem("Necessário informar o valor a ser apurado.", TipoMensagem.INFORMATION);
                cmbValor.requestFocus();
            } else {
                new MultitecSwingThread("Aguarde...", false) {
                    @Override
                    public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                        sprEb04sFiscal.apagarSpread();
                        sprEa01sFiscal.apagarSpread();
                        Decimal totDoc = ea01Dao.somaValorDocByTipoPeriodoByValor(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1), btlAb15Fiscal.getWhereInicialFinal(), txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), mapCpoByNome.get(cmbValor.getSelectedItem().toString()), chkFiscalConsCancelados.isSelected());
                        txtTotDocFiscal.setValor(totDoc);
                        new Decimal(0);
                        Decimal lctosNaoConc = eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), false).subtract(eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), false)).absolute();
                        txtLctosNaoConcFiscal.setValor(lctosNaoConc);
                        txtDiferencaFiscal.setValor(totDoc.subtract(lctosNaoConc));
                        Decimal lctosConc = eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), true).subtract(eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), true)).absolute();
                        txtLctosConcFiscal.setValor(lctosConc);
                        return true;
                    }
                }.iniciaExecucao();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar fiscal.");
            dispose();
        }
    }

    private void btnDetalharFiscalActionPerformed(ActionEvent e) {
        detalharFiscal();
    }
}
