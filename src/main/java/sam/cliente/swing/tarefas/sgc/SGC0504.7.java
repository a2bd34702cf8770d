package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.srf.SRF0101;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.sgc.Eb04;
import sam.vo.srf.Ea01;

/**
 *
 * Tarefa de correlação de lançamentos contábeis e fiscais.
 *
 */
public class SGC0504 extends TelaProcesso {

    private Ea01DAO ea01Dao;
    private Eb02DAO eb02Dao;
    private Eb04DAO eb04Dao;
    private SGC0504BO sgc0504BO;
    private Map<String, Integer> mapCpoByNome;
    private String ctaProvisoria;

    private TabbedPane tabPrincipal;
    private Panel panel2;
    private Panel pnlControleAb21;
    private Label labelAb20codigoIni2;
    private TextFieldNavegacao nvgAb21IniFinanc;
    private Label lblAb21nomeIniFinanc;
    private Label labelAb20codigoFin2;
    private TextFieldNavegacao nvgAb21FinFinanc;
    private Label lblAb21nomeFinFinanc;
    private ButtonList btlAb21Financ;
    private ButtonList btlAb15Fiscal;
    private TextFieldData txtDataIniFiscal;
    private TextFieldData txtDataFimFiscal;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private ComboBox cmbValor;
    private TextFieldDecimal txtDiferencaFiscal;
    private Spread sprEa01sFiscal;
    private Spread sprEb04sFiscal;
    private ButtonList btlAb18;
    private CheckBox chkFiscalConsCancelados;
    private ButtonList btlAb21Fiscal;
    private TextFieldData txtMesAnoSdoIni;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprSaldos;
    private TextFieldData txtMesAnoSdoFin;

    /**
     * Lista os documentos fiscais e os lançamentos contábeis do período,
     * destacando os que não têm correspondência entre si.
     */
    private void detalharFiscal() {
        try {
            MultitecSwingThread thVendaConsFinal = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws MultitecException, ThreadCanceladaException {
                    sprEa01sFiscal.apagarSpread();
                    sprEb04sFiscal.apagarSpread();

                    super.setMensagem("Selecionando documentos.");
                    ListResultSet rstRegistros = ea01Dao.findDocByTipoPeriodoByValor(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1),
                            btlAb15Fiscal.getWhereInicialFinal(), btlAb18.getWhereInicialFinal(), txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(),
                            mapCpoByNome.get(cmbValor.getSelectedItem().toString()), chkFiscalConsCancelados.isSelected());
                    Map<String, Integer> hashEa01 = new HashMap<>();
                    for (int i = 0; i < rstRegistros.size(); i++) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Exibindo documento: " + rstRegistros.getInteger(i, "ea01num"));
                        sprEa01sFiscal.addRow();
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ab15codigo") + "-" + rstRegistros.getString(i, "ab15nome"), i, "Documento");
                        sprEa01sFiscal.setValueAt(rstRegistros.getInteger(i, "ea01num"), i, "Número");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDate(i, "ea01dtemis"), i, "Emissão");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDate(i, "ea01dtes"), i, "Ent/Saída");
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ab80codigo") + "-" + rstRegistros.getString(i, "aa80na"), i, "Entidade");
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ea01natoper"), i, "Natureza");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDecimal(i, "valor"), i, "Valor");
                        sprEa01sFiscal.setValueAt(rstRegistros.getLong(i, "ea01id"), i, "Id");
                        hashEa01.put(rstRegistros.getInteger(i, "ea01num") + "/" + rstRegistros.getString(i, "ab80codigo"), i);
                    }
                    super.setMensagem("Selecionando lançamentos contábeis.");
                    List<Eb04> lstRegistrosAux = eb04Dao.findByDataAndWhereIniFinContas(btlAb21Fiscal.getWhereInicialFinal(),
                            txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), 2);
                    int i = 0;
                    Decimal salvar, somatoria = new Decimal(0);
                    Set<String> setDocs = new HashSet<>();
                    for (Eb04 eb : lstRegistrosAux) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Exibindo lançamento: " + eb.getEb04lct());
                        sprEb04sFiscal.addRow();
                        sprEb04sFiscal.setValueAt(eb.getEb04concdeb() == 1 && eb.getEb04conccred() == 1, i, "Conc.");

                        salvar = eb.getEb04valor();
                        if (eb.getEb04concdeb() == 1 && eb.getEb04conccred() == 1) {
                            somatoria = somatoria.sum(salvar);
                        } else {
                            somatoria = somatoria.subtract(salvar);
                        }
                        sprEb04sFiscal.setValueAt(eb.getEb04data(), i, "Data");
                        sprEb04sFiscal.setValueAt(eb.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb.getAb21ByEb04ctadeb().getAb21nome(), i, "Débito");
                        sprEb04sFiscal.setValueAt(eb.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb.getAb21ByEb04ctacred().getAb21nome(), i, "Crédito");
                        sprEb04sFiscal.setValueAt(eb.getEb04valor(), i, "Valor");
                        sprEb04sFiscal.setValueAt(eb.getEb04docnome(), i, "Documento");
                        sprEb04sFiscal.setValueAt(eb.getEb04docnum(), i, "Nº Doc.");
                        sprEb04sFiscal.setValueAt(eb.getEb04docser(), i, "Série");
                        sprEb04sFiscal.setValueAt(eb.getEb04docdata(), i, "Data Doc.");
                        sprEb04sFiscal.setValueAt(eb.getEb04docemit(), i, "Emitente");
                        sprEb04sFiscal.setValueAt(eb.getEb04lote(), i, "Lote");
                        sprEb04sFiscal.setValueAt(eb.getEb04historico(), i, "Histórico");
                        sprEb04sFiscal.setValueAt(eb, i, "Instancia");
                        String strNumConc = eb.getEb04docnum() + "/" + (eb.getAb80() == null ? "" : eb.getAb80().getAb80codigo());
                        if (eb.getAb80() != null) {
                            setDocs.add(strNumConc);
                        }
                        // destaca lançamentos não conciliados sem documento fiscal correspondente
                        if (!hashEa01.keySet().contains(strNumConc) && !sprEb04sFiscal.getValorBoolean(i, "Conc.")) {
                            sprEb04sFiscal.setRowColor(i, new Color(255, 204, 204), null);
                        }
                        i++;
                    }

                    // destaca documentos fiscais sem lançamento contábil correspondente
                    for (i = 0; i < sprEa01sFiscal.getRowCount(); i++) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (!(setDocs.contains(sprEa01sFiscal.getValorInteger(i, "Número") + "/" + sprEa01sFiscal.getValorString(i, "Entidade").substring(0, 10))) ) {
                            sprEa01sFiscal.setRowColor(i, new Color(255, 204, 204), null);
                        }
                    }
                    return true;
                }
            };
            thVendaConsFinal.iniciaExecucao();
        } //fim do try inicial
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar financeiro.");
            dispose();
        }
    }

    private void btnConcFiscalActionPerformed(ActionEvent evt) {
        if (!txtDiferencaFiscal.getValorDecimal().equals(0.0)) {
            Mensagem.exibirMensagem("Não é possível efetuar a conciliação dos lançamentos quando há diferença.", TipoMensagem.WARNING);
        } else if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                MultitecSwingThread thConcFiscal = new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Conciliando lançamentos");
                        sgc0504BO.conciliarLancamentosFiscal(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal());
                        return true;
                    }
                };
                if (!thConcFiscal.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
                sprEb04sFiscal.apagarSpread();
                sprEa01sFiscal.apagarSpread();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    private void btnDesconcFiscalActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == 0) {
            try {
                MultitecSwingThread thConcFiscal = new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Desconciliando lançamentos");
                        sgc0504BO.conciliarLancamentosFiscal(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal());
                        return true;
                    }
                };
                if (!thConcFiscal.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
                sprEb04sFiscal.apagarSpread();
                sprEa01sFiscal.apagarSpread();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    private void sprEb04sFiscalMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                Eb04 eb04 = (Eb04) sprEb04sFiscal.getValueAt(sprEb04sFiscal.getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                    verificarFiscal();
                    detalharFiscal();
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
        }
    }

    private void sprEa01sEntMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                Long eaId = sprEa01sFiscal.getValorLong(sprEa01sFiscal.getSelectedRow(), "Id");
                Ea01 ea01 = ea01Dao.get(eaId, false);
                if (ea01 != null) {
                    new SRF0101(this, ea01).setVisible(true);
                    verificarFiscal();
                    detalharFiscal();
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
        }
    }

    private void btnVerificarSaldoActionPerformed(ActionEvent evt) {
        try {

            MultitecSwingThread thVerifFinanc = new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {

                    SimpleDateFormat sdfmm = new SimpleDateFormat("yyyy/MM");
                    sprSaldos.apagarSpread();
                    MultiKeyMap hashLcts = new MultiKeyMap("ab21codigo, ab21nome, ab21id, mesAno, valorLcto, valorSdo");
                    Calendar dtInicio = new GregorianCalendar();
                    dtInicio.setTime(txtMesAnoSdoIni.getValorDate());
                    Integer mes = dtInicio.get(Calendar.MONTH) + 1;
                    Integer ano = dtInicio.get(Calendar.YEAR);
                    Long qtdMeses = MetodosDiversos.dateDif((Date) txtMesAnoSdoIni.getValorDate(), (Date) txtMesAnoSdoFin.getValorDate(), MetodosDiversos.TipoData.MESES) + 1L;
                    String strChave;
                    for (int b = 0; b < qtdMeses; b++) {
                        super.setMensagem("Período: " + mes + "/" + ano + " - Lançamentos a débito");
                        ListResultSet rstDebitos = eb04Dao.findSomaLctosByContaAndDebCred(true, mes, ano);
                        for (int i = 0; i < rstDebitos.size(); i++) {
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstDebitos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstDebitos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstDebitos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "valorLcto", rstDebitos.getDecimal(i, "valor"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            hashLcts.put(strChave, "ab21id", rstDebitos.getLong(i, "ab21id"));
                        }

                        super.setMensagem("Período: " + mes + "/" + ano + " - Lançamentos a crédito");
                        ListResultSet rstCreditos = eb04Dao.findSomaLctosByContaAndDebCred(false, mes, ano);
                        for (int i = 0; i < rstCreditos.size(); i++) {
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstCreditos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstCreditos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstCreditos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "ab21id", rstCreditos.getLong(i, "ab21id"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            hashLcts.put(strChave, "valorLcto", hashLcts.getValorDecimal(strChave, "valorLcto").subtract((rstCreditos.getDecimal(i, "valor"))));
                        }

                        super.setMensagem("Período: " + mes + "/" + ano + " - Saldos contábeis");
                        ListResultSet rstSaldos = eb02Dao.findSaldoContasByMesAno(mes, ano, ctaProvisoria);
                        for (int i = 0; i < rstSaldos.size(); i++) {
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstSaldos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstSaldos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstSaldos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "ab21id", rstSaldos.getLong(i, "ab21id"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            hashLcts.put(strChave, "valorSdo", hashLcts.getValorDecimal(strChave, "valorSdo").subtract(rstSaldos.getDecimal(i, "saldo")));
                        }

                        dtInicio.add(Calendar.MONTH, 1);
                        mes = dtInicio.get(Calendar.MONTH) + 1;
                        ano = dtInicio.get(Calendar.YEAR);
                    }

                    TreeSet tSetChaves = new TreeSet();
                    tSetChaves.addAll(hashLcts.keySet());
                    Decimal valLcto, valSdo;
                    int i = 0;
                    for (Object key : tSetChaves) {
                        valLcto = hashLcts.getValorDecimal(key, "valorLcto").absolute();
                        valSdo = hashLcts.getValorDecimal(key, "valorSdo").absolute();
                        if (valLcto.compareTo(valSdo) == 0) {
                            continue;
                        }
                        sprSaldos.addRow();
                        sprSaldos.setValueAt(hashLcts.getValorString(key, "ab21codigo") + " - " + hashLcts.getValorString(key, "ab21nome"), i, "Conta Contábil");
                        sprSaldos.setValueAt(valLcto, i, "Lançamentos");
                        sprSaldos.setValueAt(valSdo, i, "Saldo Contábil");
                        sprSaldos.setValueAt(valLcto.subtract(valSdo), i, "Diferença");
                        sprSaldos.setValueAt(hashLcts.getValorDate(key, "mesAno"), i, "Período");
                        sprSaldos.setValueAt(hashLcts.getValorLong(key, "ab21id"), i, "ab21id");
                        if (valLcto.compareTo(valSdo) != 0) {
                            sprSaldos.setRowColor(i, new Color(255, 204, 204), null);
                        }
                        i++;
                    }
                    if (sprSaldos.getRowCount() == 0) {
                        Mensagem.exibirMensagem("Não foi encontrado nenhum saldo com diferença.");
                    }
                    return true;
                }
            };
            thVerifFinanc.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar fiscal.");
            dispose();
        }
    }

    private void btnConsCtasSaldosActionPerformed(ActionEvent evt) {
        consultarContas(sprSaldos.getSelectedRow() == -1 ? null : sprSaldos.getValorLong(sprSaldos.getSelectedRow(), "ab21id"));
    }

    private void consultarContas(Long codigoIni) {
        try {
            new SGC0901(this, codigoIni).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Consultar Contas.");
        }
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPnlControleAb21() {
        return pnlControleAb21;
    }

    public Label getLabelAb20codigoIni2() {
        return labelAb20codigoIni2;
    }

    public TextFieldNavegacao getNvgAb21IniFinanc() {
        return nvgAb21IniFinanc;
    }

    public Label getLblAb21nomeIniFinanc() {
        return lblAb21nomeIniFinanc;
    }

    public Label getLabelAb20codigoFin2() {
        return labelAb20codigoFin2;
    }

    public TextFieldNavegacao getNvgAb21FinFinanc() {
        return nvgAb21FinFinanc;
    }

    public Label getLblAb21nomeFinFinanc() {
        return lblAb21nomeFinFinanc;
    }

    public ButtonList getBtlAb21Financ() {
        return btlAb21Financ;
    }
}
