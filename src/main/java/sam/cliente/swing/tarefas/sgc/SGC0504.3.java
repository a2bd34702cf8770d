package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.swing.JOptionPane;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab21DAO;
import sam.dao.cgs.Ab805DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.sgc.Eb061DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab80;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb06;
import sam.vo.sgc.Eb061;

public class SGC0504 extends TelaProcesso {

    private TextFieldInteger txtSeqCtaFin;
    private TextFieldData txtDataFinanc;
    private ButtonList btlAb15Financ;
    private Spread sprEb04sLcto;
    private TextFieldData txtMesAnoPlan;
    private TextFieldNavegacao nvgEb06nomeIni;
    private ButtonList btlEb06;

    private Spread sprPlanilhas;
    private ButtonList btlAb21Financ;
    private CheckBox chkConsSdoIniFinanc;

    /**
     * DAO das contas contabeis.
     */
    private Ab21DAO ab21Dao;
    /**
     * DAO das entidades.
     */
    private Ab80DAO ab80Dao;
    /**
     * DAO do vinculo entre contas e entidades
     */
    private Ab805DAO ab805Dao;
    /**
     * DAO dos documentos a receber/pagar.
     */
    private Da02DAO da02Dao;
    /**
     * DAO dos saldos das contas contabeis.
     */
    private Eb02DAO eb02Dao;
    /**
     * DAO dos lançamentos contabeis.
     */
    private Eb04DAO eb04Dao;
    /**
     * DAO dos lançamentos das planilhas.
     */
    private Eb061DAO eb061Dao;
    /**
     * Classe BO que ira executar as acoes que ha uma chamada na tela.
     */
    private SGC0504BO sgc0504BO;
    private RadioButton rdoReceber;
    private Spread sprFinanc;

    private ControleDeNavegacao controleAb21Financ;
    
    private ButtonList btlAb80Financ;

    /**
     * False  => Se nenhuma das contas estiver relacionada com a entidade na tabela ab805.
     * True   => Se alguma das contas estiver relacionada com a entidade na tabela ab805.
     * @param contaDeb
     * @param contaCred
     * @param ab80
     * @param ano
     * @param mes
     */
    private boolean contaLctoIsIgualCadEntidade(Ab21 contaDeb, Ab21 contaCred,
            Ab80 ab80, int ano, int mes) {
        try {
            return ab805Dao.existeContaNaEntidade(ab80.getAb80id(), ano, contaDeb.getAb21id(), mes) ||
                   ab805Dao.existeContaNaEntidade(ab80.getAb80id(), ano, contaCred.getAb21id(), mes);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar contas dos lançamentos.");
        }
        return false;
    }


    private void sprEb04sLctoMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                Eb04 eb04 = (Eb04) sprEb04sLcto.getValueAt(sprEb04sLcto.
                        getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                }
            }
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
        }
    }

    private void btnVerificarPlanActionPerformed(ActionEvent evt) {
        try {
            // Inicializa a thread
            new MultitecSwingThread("Aguarde...", false) {

                @Override
                public boolean execucao() throws MultitecException{
                    sprPlanilhas.apagarSpread();
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(txtMesAnoPlan.getValorDate());
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    
                    Set<Long> ab21s = new HashSet();
                    //Estrutura de dados dos registros que compõe o spread.
                    MultiKeyMap kl = new MultiKeyMap("ab21id, ab21codigo, ab21nome, planilha, emitente, " +
                            "saldoPlan, saldoCta");
                    //Conjunto de valores das planilhas.
                    Map<Long, Decimal> maplSaldosPlanCategorizadas = new HashMap();
                    List<Eb061> eb061s = eb061Dao.findByPeriodoAndPlanilhas(mes, ano, btlEb06.getWhereInicialFinal());
                    int contRegs = 0;
                    if (eb061s != null && eb061s.size() > 0) {
                        for (Eb061 eb061 : eb061s) {
                            Eb06 eb06 = eb061.getEb06();
                            Ab21 ab21 = selecionarContaAtivo(eb06.getAb24());
                            String chave = (ab21 == null ? "" : ab21.getAb21codigo())
                                    + "/" + eb06.getEb06nome();
                            kl.put(chave, "planilha", eb06.getEb06nome());
                            kl.put(chave, "emitente", eb06.getEb06docemit());
                            if (ab21 != null) {
                                kl.put(chave, "ab21id", ab21.getAb21id());
                                kl.put(chave, "ab21codigo", ab21.getAb21codigo());
                                kl.put(chave, "ab21nome", ab21.getAb21nome());
                                Decimal vlr = eb061Dao.somaSaldoPlanilha(eb06.getEb06id(), mes, ano);
                                kl.put(chave, "saldoPlan", vlr);
                                kl.put(chave, "saldoCta",
                                        (ab21 == null ? new Decimal(0) : eb02Dao.findSaldoContaContabil(ab21.getAb21id(),
                                        DBFunctions.getVlrNumMeses(mes, ano), false)).absolute());
                                maplSaldosPlanCategorizadas.put(ab21.getAb21id(), 
                                        maplSaldosPlanCategorizadas.get(ab21.getAb21id()) == null ? vlr : 
                                        maplSaldosPlanCategorizadas.get(ab21.getAb21id()).sum(vlr));                                        
                            }
                        }
                        Decimal sdo = new Decimal(0);
                        Set<Object> st = new TreeSet();
                        st.addAll(kl.keySet());
                        for (Object ch : st) {
                            sprPlanilhas.addRow();
                            if (kl.getValorLong(ch, "ab21id") != null) {
                                if (ab21s == null || !ab21s.contains(kl.getValorLong(ch, "ab21id"))) {
                                    sprPlanilhas.setValueAt(kl.getValorString(ch,
                                            "ab21codigo") + " - " + kl.getValorString(ch, "ab21nome"), contRegs,
                                            "Conta Contábil");
                                    Decimal vlr = kl.getValorDecimal(ch, "saldoCta");
                                    sprPlanilhas.setValueAt(vlr, contRegs, "Saldo");
                                    Decimal difd = vlr.subtract(
                                            maplSaldosPlanCategorizadas.get(kl.getValorLong(ch, "ab21id")));
                                    sprPlanilhas.setValueAt(difd, contRegs, "Diferença");
                                    if (difd.equals(0d)) {
                                        sprPlanilhas.setRowColor(contRegs, new Color(204, 204, 204), null);
                                    }
                                    else {
                                        sprPlanilhas.setRowColor(contRegs, new Color(255, 204, 204), null);
                                    }
                                    sprPlanilhas.setValueAt(kl.getValorLong(ch, "ab21id"), contRegs, "ab21id");
                                    sprPlanilhas.addRow();
                                    contRegs++;
                                    ab21s.add(kl.getValorLong(ch, "ab21id"));
                                }
                            } else {
                                sprPlanilhas.setRowColor(contRegs, new Color(204, 255, 255), null);
                            }
                            sprPlanilhas.setValueAt(kl.getValorString(ch, "planilha"), contRegs, "Planilha");
                            sprPlanilhas.setValueAt(kl.getValorString(ch, "emitente"), contRegs, "Emitente");
                            Decimal vlr = kl.getValorDecimal(ch, "saldoPlan");
                            sprPlanilhas.setValueAt(vlr, contRegs, "Saldo");
                            sprPlanilhas.setValueAt(kl.getValorLong(ch, "ab21id"), contRegs, "ab21id");
                            contRegs++;
                        }
                    } else {
                        Mensagem.exibirMensagem("Nenhuma planilha foi encontrada no filtro selecionado.",
                                TipoMensagem.WARNING);
                        nvgEb06nomeIni.requestFocus();
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar os planilhas.");
            this.dispose();
        }
    }

    /**
     * Ativo de uma conta, se a conta débito estiver ativa, ela é retornada senão
     * retorna a conta crédito, caso esteja ativa; caso contrário, retorna null.
     */
    private Ab21 selecionarContaAtivo(Ab24 ab24) {
        Ab21 ret = null;
        if (ab24 == null) {
            return ret;
        }
        if (ab24.getAb21ByAb24ctadeb() != null) {
            ret = ab24.getAb21ByAb24ctadeb().getAb21ilp().intValue() == 1 ?
                ab24.getAb21ByAb24ctadeb() : null;
        }
        if (ret == null && ab24.getAb21ByAb24ctacred() != null) {
            ret = ab24.getAb21ByAb24ctacred().getAb21ilp().intValue() == 1 ?
                ab24.getAb21ByAb24ctacred() : null;
        }
        return ret;
    }


    private void btnConsCtasPlanActionPerformed(ActionEvent evt) {
        consultarContas(sprPlanilhas.getSelectedRow() == -1 ? null :
                sprPlanilhas.getValorLong(sprPlanilhas.getSelectedRow(), "ab21id"));
    }


    private void btnConsPlanilhasActionPerformed(ActionEvent evt) {
        try {
            new SGC0701L1(this).setVisible(true);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - SGC0701L1.");
        }
    }


    private void btnDesconciliarPlanActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Desconciliando lançamentos");
                        List lst = new ArrayList();
                        for (int i = 0; i < sprPlanilhas.getRowCount(); i++) {
                            if (sprPlanilhas.getValorString(i,
                                    "Conta Contábil") != null &&
                                sprPlanilhas.getValorDecimal(i,
                                    "Diferença").equals(0d)) {
                                lst.add(sprPlanilhas.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false,
                                txtMesAnoPlan.getValorDate(), lst);
                        return true;
                    }

                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao desconciliar lançamentos.");
            }
        }
    }


    private void btnConciliarPlanActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Conciliando lançamentos");
                        List lst = new ArrayList();
                        for (int i = 0; i < sprPlanilhas.getRowCount(); i++) {
                            if (sprPlanilhas.getValorString(i,
                                    "Conta Contábil") != null &&
                                sprPlanilhas.getValorDecimal(i,
                                    "Diferença").equals(0d)) {
                                lst.add(sprPlanilhas.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true,
                                txtMesAnoPlan.getValorDate(), lst);
                        return true;
                    }

                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
            }
        }
    }



    private void btnVerificarFinActionPerformed(ActionEvent evt) {
        verificarFinanceiro();
    }

    /**
     * Compara o saldo financeiro das entidades vinculadas às contas contabeis
     * com o saldo contabil dessas contas.
     */
    private void verificarFinanceiro() {
        try {
            // Inicializa a thread
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws MultitecException, ThreadCanceladaException {
                    sprFinanc.apagarSpread();
                    super.setMensagem("Selecionando documentos no financeiro.");

                    ListResultSet rsAb80WithValores = da02Dao.findSomaDocARealizarByPeriodoAndEntidade(
                        rdoReceber.isSelected(),
                        btlAb80Financ.getWhereInicialFinal(),
                        btlAb15Financ.getWhereInicialFinal(), txtDataFinanc.getValorDate());
                    Map<String, Decimal> mapVlrFinanc = new HashMap();
                    for (int i = 0; i < rsAb80WithValores.size(); i++) {
                        super.setMensagem("Entidade: " + rsAb80WithValores.getString(i, "ab80codigo"));
                        mapVlrFinanc.put(rsAb80WithValores.
                                getString(i, "ab80codigo"),
                                rsAb80WithValores.getDecimal(i, "valor"));
                    }
                    int i = 0;
//                  Conjunto de contas
                    Set<Long> ab21s = new HashSet();
//                  Pega a conta de acordo com o campo seqcta
                    super.setMensagem("Selecionando contas.");
                    List<Ab21> lst = ab21Dao.findAnaliticasByInicialFinalAndEntidades(btlAb21Financ.getWhereInicialFinal(),
                            btlAb80Financ.getWhereInicialFinal(), rdoReceber.isSelected(), txtSeqCtaFin.getValorInteger());
                    int x = 1;
                    for (Ab21 ab21 : lst) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Conta contábil: " + ab21.getAb21codigo() + " - " + x + " de " + lst.size() + ".");
                        x++;
                        // Saldo inicial da conta, apenas se marcado para considerá-lo.
                        Decimal vlrSdoCta = chkConsSdoIniFinanc.isSelected() ?
                            eb02Dao.findSaldoContaContabil(ab21.getAb21id(), 0, true) :
                            new Decimal(0);
                        //Soma os lançamentos de acordo com as entidades
                        Map<String, Decimal> mapSdoAbs = new HashMap();
                        ListResultSet rsAb80Integer = eb04Dao.findLctoByEntidadeAndContaAndPeriodo(true, txtDataFinanc.getValorDate(),
                                ab21.getAb21id(), btlAb80Financ.getWhereInicialFinal());
                        for (int i1 = 0; i1 < rsAb80Integer.size(); i1++) {
                            mapSdoAbs.put(rsAb80Integer.
                                    getString(i1, "ab80codigo"),
                                    rsAb80Integer.getDecimal(i1, "valor"));
                        }
                        // Subtrai os demais lançamentos por entidade
                        ListResultSet rsAb80Deb = eb04Dao.findLctoByEntidadeAndContaAndPeriodo(false, txtDataFinanc.getValorDate(),
                                ab21.getAb21id(), btlAb80Financ.getWhereInicialFinal());
                        for (int i1 = 0; i1 < rsAb80Deb.size(); i1++) {
                            Decimal sdo = mapSdoAbs.get(rsAb80Deb.getString(i1, "ab80codigo")) == null ?
                                new Decimal(0) : mapSdoAbs.get(rsAb80Deb.getString(i1, "ab80codigo"));
                            mapSdoAbs.put(rsAb80Deb.getString(i1, "ab80codigo"), sdo.subtract(rsAb80Deb.
                                    getDecimal(i1, "valor")));
                        }
                        // Pega a entidade da conta
                        List<Ab80> lstAb80 = (List<Ab80>) (List) ab80Dao.findEntidadesByCtaContabil(
                                btlAb80Financ.getWhereInicialFinal(), ab21.
                            getAb21id(), rdoReceber.isSelected(),
                            txtSeqCtaFin.getValorInteger());
                        for (Ab80 ab80 : lstAb80) {
                            Decimal vlrSdo = vlrSdoCta.sum(mapSdoAbs.
                                    get(ab80.getAb80codigo()) == null ? new Decimal(0) : mapSdoAbs.get(ab80.getAb80codigo())).absolute();
                            Decimal vlrTotalDocumentos = mapVlrFinanc.
                                    get(ab80.getAb80codigo()) == null ? new Decimal(0) : mapVlrFinanc.
                                    get(ab80.getAb80codigo());
                            // SE O SALDO FOR IGUAL A ZERO E NÃO EXISTIR NENHUM VALOR A ABATER DO FINANCEIRO,
                            // O REGISTRO NÃO SERA APRESENTADO.
                            if (vlrTotalDocumentos.equals(0d) &&
                                    vlrSdo.equals(0d)) {
                                continue;
                            }
                            sprFinanc.addRow();
                            if (ab21s == null || !ab21s.contains(ab21.getAb21id())) {
                                sprFinanc.setValueAt(ab21.getAb21codigo() + " - " + ab21.getAb21nome(),
                                        i, "Conta Contábil");
                                sprFinanc.setValueAt(ab21.getAb21id(), i,
                                        "ab21id");
                                sprFinanc.setRowColor(i, new Color(204, 204, 204), null);
                                sprFinanc.addRow();
                                i++;
                                ab21s.add(ab21.getAb21id());
                            }
                            sprFinanc.setValueAt(ab80.getAb80codigo() +
                                " - " +
                                ab80.getAa80().getAa80na(), i, "Entidade");
                            sprFinanc.setValueAt(vlrTotalDocumentos, i,
                                    "Saldo Financeiro");
                            sprFinanc.setValueAt(vlrSdo, i, "Saldo Contábil");
                            sprFinanc.setValueAt(vlrTotalDocumentos.subtract(vlrSdo), i, "Diferença");
                            sprFinanc.setValueAt(ab21.getAb21id(), i, "ab21id");
                            sprFinanc.setValueAt(ab80.getAb80id(), i, "ab80id");
                            if (!vlrTotalDocumentos.equals(vlrSdo)) {
                                sprFinanc.setRowColor(i, new Color(255, 204, 204), null);
                            }
                            i++;
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar financeiro.");
        }
    }


    private void btnConsCtasFinancActionPerformed(ActionEvent evt) {
        Ab21 ab = (Ab21) controleAb21Financ.getObjeto();
        consultarContas(ab == null ? null : ab.getAb21id());
    }

    private void btnDesconciliarFinancActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Desconciliando lançamentos");
                        Map mapLctos = new HashMap();
                        for (int i = 0; i < sprFinanc.getRowCount(); i++) {
                            if (sprFinanc.getValorDecimal(i,
                                    "Diferença").equals(0d)) {
                                mapLctos.put(sprFinanc.getValorLong(i, "ab21id"),
                                        sprFinanc.getValorLong(i, "ab80id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentoFinanc(false,
                                txtDataFinanc.getValorDate(), mapLctos);
                        return true;
                    }

                }.iniciaExecucao()) {
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
            }
        }
    }

}
