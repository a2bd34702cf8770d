package sam.cliente.swing.tarefas.sgc;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import javax.swing.event.ChangeEvent;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.sgc.Eb04;

/*
 * Janela de verificação de lançamentos com possíveis inconsistências, entre elas:
 * verificação de lançamentos atualizando centros de custo sem o centro de custo preenchido
 * verificação de lançamentos atualizando contas de cliente/fornecedor/transportadoras sem o cod. entidade preenchido
 */
public class SGC0504 extends TelaProcesso {

    private TabbedPane tabPrincipal;
    private RadioButton rdoLctosIntegradosCC;
    private TextFieldNavegacao nvgAb20cc;
    private RadioButton rdoLctosNaoIntegCtasInteg;
    private TextFieldData txtDtIniCC;
    private TextFieldData txtDtFinCC;
    private TextFieldDecimal txtTotalCC;
    private Spread sprEb04sCC;
    private TextFieldData txtDtIniLcto;
    private TextFieldData txtDtFinLcto;
    private ButtonList btlAb21;
    private Panel pnlControleAb80Lcto;
    private ButtonList btlAb80;
    private TextFieldInteger txtSeqCtaLcto;
    private RadioButton rdoLctoCli;
    private RadioButton rdoLctoFor;
    private RadioButton rdoLctoTra;
    private RadioButton rdoLctosComCtaDif;
    private TextFieldDecimal txtTotalLctos;
    private Spread sprEb04sLcto;
    private RadioButton rdoLctosSemEnt;
    private TextFieldNavegacao nvgEb06nomeIni;
    private TextFieldNavegacao nvgAb21IniFinanc;
    private TextFieldNavegacao nvgAb21Financ;
    private TextFieldNavegacao nvgAb80Financ;
    private TextFieldDecimal txtSdoFinanceiro;
    private TextFieldDecimal txtSdoContabilFinanc;
    private TextFieldDecimal txtDifFinanc;
    private TextFieldNavegacao nvgDa10codigoIni;
    private TextFieldNavegacao nvgAb21CCor;
    private TextFieldDecimal txtSdoCCor;
    private TextFieldDecimal txtSdoContabilCCor;
    private TextFieldDecimal txtDifCCor;
    private TextFieldNavegacao nvgDa10CCor;
    private TextFieldData txtMesAnoDeprec;
    private TextFieldData txtMesAnoAtiv;
    private TextFieldNavegacao nvgAb21IniInv;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private ComboBox cmbValor;
    private Aa131DAO aa131Dao;
    private Eb04DAO eb04Dao;
    private Ab01BO ab01bo;
    private ControleDeNavegacao controleNvgAb20;
    private ControleDeNavegacao controleAb21IniLcto;
    private ControleDeNavegacao controleAb21FinLcto;
    private ControleDeNavegacao controleAb80IniLcto;
    private ControleDeNavegacao controleAb80FinLcto;
    private ControleDeNavegacao controleEb06Ini;
    private ControleDeNavegacao controleEb06Fin;
    private ControleDeNavegacao controleAb21IniFinanc;
    private ControleDeNavegacao controleAb21FinFinanc;
    private ControleDeNavegacao controleAb80IniFinanc;
    private ControleDeNavegacao controleAb80FinFinanc;
    private ControleDeNavegacao controleAb15IniFinanc;
    private ControleDeNavegacao controleAb15FinFinanc;
    private ControleDeNavegacao controleDa10Ini;
    private ControleDeNavegacao controleDa10Fin;
    private ControleDeNavegacao controleAb21IniInv;
    private ControleDeNavegacao controleAb21FinInv;
    private ControleDeNavegacao controleAb21IniFiscal;
    private ControleDeNavegacao controleAb21FinFiscal;
    private ControleDeNavegacao controleAb15IniFiscal;
    private ControleDeNavegacao controleAb15FinFiscal;
    private ControleDeNavegacao controleAb18IniFiscal;
    private ControleDeNavegacao controleAb18FinFiscal;
    private Map<String, Integer> mapCpoByNome;

    @Override
    protected void windowLoad() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        txtDtIniCC.setValor(calendar.getTime());
        txtDtIniLcto.setValor(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtDtFinCC.setValor(calendar.getTime());
        txtDtFinLcto.setValor(calendar.getTime());
        ControleDeNavegacao.inicialFinal(
                controleAb21IniLcto,
                controleAb21FinLcto);
        ControleDeNavegacao.inicialFinal(
                controleAb80IniLcto,
                controleAb80FinLcto);
        ControleDeNavegacao.inicialFinal(
                controleEb06Ini,
                controleEb06Fin);
        ControleDeNavegacao.inicialFinal(
                controleDa10Ini,
                controleDa10Fin);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniFinanc,
                controleAb21FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb80IniFinanc,
                controleAb80FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb15IniFinanc,
                controleAb15FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniInv,
                controleAb21FinInv);
        ControleDeNavegacao.inicialFinal(
                controleAb15IniFiscal,
                controleAb15FinFiscal);
        ControleDeNavegacao.inicialFinal(
                controleAb18IniFiscal,
                controleAb18FinFiscal);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniFiscal,
                controleAb21FinFiscal);
        configurarPanelAb80Lcto();
        mapCpoByNome = ab01bo.comporCposValoresByNome();
        cmbValor.addItem("");
        for(String s : mapCpoByNome.keySet()){
            cmbValor.addItem(s);
        }
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        cmbEa01tipooper.addItem("99-Todas");
        nvgAb21Financ.setHabilitado(false);
        nvgAb80Financ.setHabilitado(false);
        txtSdoFinanceiro.setHabilitado(false);
        txtSdoContabilFinanc.setHabilitado(false);
        txtDifFinanc.setHabilitado(false);
        nvgAb21CCor.setHabilitado(false);
        nvgDa10CCor.setHabilitado(false);
        txtSdoCCor.setHabilitado(false);
        txtSdoContabilCCor.setHabilitado(false);
        txtDifCCor.setHabilitado(false);
    }

    private void tabPrincipalStateChanged(ChangeEvent event) {
        if (tabPrincipal.getSelectedIndex() == 0) {
            txtDtIniCC.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            rdoLctosSemEnt.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            nvgEb06nomeIni.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            nvgAb21IniFinanc.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            nvgDa10codigoIni.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            txtMesAnoDeprec.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 6) {
            txtMesAnoAtiv.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 7) {
            nvgAb21IniInv.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 8) {
            cmbEa01oper.requestFocus();
        }
    }

    private void btnVerificarCCActionPerformed(ActionEvent event) {
        Object ab20 = null;
        if (rdoLctosIntegradosCC.isSelected()) {
            ab20 = ((Ab20) controleNvgAb20.getObjeto());
            if (ab20 == null) {
                Mensagem.exibirMensagem("Necessário informar o centro de custo a ser verificado.", TipoMensagem.INFORMATION);
                nvgAb20cc.requestFocus();
                return;
            }

            if(((Ab20)ab20).getAb20codigo().length() < 7){
                Mensagem.exibirMensagem("Centro de custo informado é inválido.", TipoMensagem.INFORMATION);
                nvgAb20cc.requestFocus();
                return;
            }
        }
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws MultitecException {
                    sprEb04sCC.apagarSpread();
                    List<Eb04> eb04s;
                    Decimal valorTotal = new Decimal(0.0);
                    Ab20 ab20cc = (Ab20)controleNvgAb20.getObjeto();
                    eb04s = new ArrayList<Eb04>();
                    if(rdoLctosNaoIntegCtasInteg.isSelected()){
                        eb04s = eb04Dao.findLctoNaoICCAndCtasIntegradas(
                                txtDtIniCC.getValorDate(),
                                txtDtFinCC.getValorDate());
                    }else{
                        eb04s = eb04Dao.findLctoICC(
                                txtDtIniCC.getValorDate(),
                                txtDtFinCC.getValorDate(),
                                ab20cc == null ? null : ab20cc.getAb20id());
                    }
                    if (eb04s != null && eb04s.size() > 0) {
                        for (Eb04 eb04 : eb04s) {
                            setMensagem("Exibindo lançamentos");
                            sprEb04sCC.addRow();
                            int row = sprEb04sCC.getRowCount() - 1;
                            sprEb04sCC.setValueAt(eb04.getEb04data(), row, "Data");
                            sprEb04sCC.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), row, "Débito");
                            sprEb04sCC.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), row, "Crédito");
                            sprEb04sCC.setValueAt(eb04.getEb04valor(), row, "Valor");
                            sprEb04sCC.setValueAt(eb04.getEb04docnome(), row, "Documento");
                            sprEb04sCC.setValueAt(eb04.getEb04docnum(), row, "Nº Doc.");
                            sprEb04sCC.setValueAt(eb04.getEb04docser(), row, "Série");
                            sprEb04sCC.setValueAt(eb04.getEb04docdata(), row, "Data Doc.");
                            sprEb04sCC.setValueAt(eb04.getEb04docemit(), row, "Emitente");
                            sprEb04sCC.setValueAt(eb04.getEb04lote(), row, "Lote");
                            sprEb04sCC.setValueAt(eb04.getEb04concdeb() == 1, row, "Conc. Déb.");
                            sprEb04sCC.setValueAt(eb04.getEb04conccred() == 1, row, "Conc. Créd.");
                            sprEb04sCC.setValueAt(eb04.getEb04ci(), row, "CI");
                            sprEb04sCC.setValueAt(eb04.getEb04historico(), row, "Histórico");
                            sprEb04sCC.setValueAt(eb04, row, "Instancia");
                            valorTotal = valorTotal.sum(eb04.getEb04valor());
                        }
                    } else {
                        Mensagem.exibirMensagem("Nenhum lançamento foi encontrado no filtro selecionado.", TipoMensagem.WARNING);
                        txtDtIniCC.requestFocus();
                    }
                    txtTotalCC.setValor(valorTotal);
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar os lançamentos.");
        }
    }

    private void rdoLctosNaoIntegCtasIntegItemStateChanged(ItemEvent event) {
        nvgAb20cc.limpaComponente();
        nvgAb20cc.setHabilitado(false);
    }

    private void rdoLctosIntegCCSemRateioItemStateChanged(ItemEvent event) {
         nvgAb20cc.limpaComponente();
         nvgAb20cc.setHabilitado(false);
    }

    private void rdoLctosIntegradosCCItemStateChanged(ItemEvent event) {
        nvgAb20cc.setHabilitado(true);
    }

    private void sprEb04sCCMouseClicked(MouseEvent event) {
        try {
            if(event.getClickCount() == 2){
                Eb04 eb04 = (Eb04) sprEb04sCC.getValueAt(sprEb04sCC.getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
        }
    }

    private void rdoLctosSemEntItemStateChanged(ItemEvent event) {
         configurarPanelAb80Lcto();
    }

    private void rdoLctosComCtaDifItemStateChanged(ItemEvent event) {
         configurarPanelAb80Lcto();
    }

    private void configurarPanelAb80Lcto(){
        try {
            pnlControleAb80Lcto.setHabilitado(!rdoLctosSemEnt.isSelected());
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar tela.");
        }
    }

    private void btnVerificarLctosActionPerformed(ActionEvent event) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws MultitecException {
                    sprEb04sLcto.apagarSpread();
                    List<Eb04> eb04s;
                    Decimal valorTotal = new Decimal(0.0);
                    setMensagem("Selecionando lançamentos.");
                    eb04s = null;
                    if(rdoLctosSemEnt.isSelected()){
                        eb04s = eb04Dao.findLctoSemEntidade(
                                txtDtIniLcto.getValorDate(),
                                txtDtFinLcto.getValorDate(),
                                btlAb21.getWhereInicialFinal());
                    }else if(rdoLctosComCtaDif.isSelected()){
                        eb04s = eb04Dao.findLctoByEntidadeAndConta(
                                txtDtIniLcto.getValorDate(),
                                txtDtFinLcto.getValorDate(),
                                btlAb21.getWhereInicialFinal(),
                                btlAb80.getWhereInicialFinal());
                    }else{
                        eb04s = eb04Dao.findLctoComEntidade(
                            txtDtIniLcto.getValorDate(),
                            txtDtFinLcto.getValorDate(),
                            btlAb21.getWhereInicialFinal(),
                            btlAb80.getWhereInicialFinal(),
                            rdoLctoCli.isSelected()
                                ? 0 : rdoLctoFor.isSelected()
                                    ? 1 : rdoLctoTra.isSelected()
                                        ? 2 : 3,
                            txtSeqCtaLcto.getValorInteger());
                    }
                    if (eb04s != null && eb04s.size() > 0) {
                        for (Eb04 eb04 : eb04s) {
                            setMensagem("Exibindo lançamentos.");
                            if(rdoLctosComCtaDif.isSelected()){
                                if(contaLctoIsIgualCadEntidade(eb04.getAb21ByEb04ctadeb(),
                                                               eb04.getAb21ByEb04ctacred(),
                                                               eb04.getAb80(),
                                                               (rdoLctoCli.isSelected()
                                                                    ? 0 : rdoLctoFor.isSelected()
                                                                        ? 1 : rdoLctoTra.isSelected()
                                                                            ? 2 : 3),
                                                               txtSeqCtaLcto.getValorInteger())) continue;
                            }
                            sprEb04sLcto.addRow();
                            int row = sprEb04sLcto.getRowCount() - 1;
                            sprEb04sLcto.setValueAt(eb04.getEb04data(), row, "Data");
                            sprEb04sLcto.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), row, "Débito");
                            sprEb04sLcto.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), row, "Crédito");
                            sprEb04sLcto.setValueAt(eb04.getEb04valor(), row, "Valor");
                            sprEb04sLcto.setValueAt(eb04.getAb80() == null ? "" : eb04.getAb80().getAb80codigo() + " - " + eb04.getAb80().getAa80().getAa80na(), row, "Entidade");
                            sprEb04sLcto.setValueAt(eb04.getEb04docnome(), row, "Documento");
                            sprEb04sLcto.setValueAt(eb04.getEb04docnum(), row, "Nº Doc.");
                            sprEb04sLcto.setValueAt(eb04.getEb04docser(), row, "Série");
                            sprEb04sLcto.setValueAt(eb04.getEb04docdata(), row, "Data Doc.");
                            sprEb04sLcto.setValueAt(eb04.getEb04docemit(), row, "Emitente");
                            sprEb04sLcto.setValueAt(eb04.getEb04lote(), row, "Lote");
                            sprEb04sLcto.setValueAt(eb04.getEb04concdeb() == 1, row, "Conc. Déb.");
                            sprEb04sLcto.setValueAt(eb04.getEb04conccred() == 1, row, "Conc. Créd.");
                            sprEb04sLcto.setValueAt(eb04.getEb04ci(), row, "CI");
                            sprEb04sLcto.setValueAt(eb04.getEb04historico(), row, "Histórico");
                            sprEb04sLcto.setValueAt(eb04, row, "Instancia");
                            valorTotal = valorTotal.sum(eb04.getEb04valor());
                        }
                    } else {
                        Mensagem.exibirMensagem("Nenhum lançamento foi encontrado no filtro selecionado.", TipoMensagem.WARNING);
                        txtDtIniLcto.requestFocus();
                    }
                    txtTotalLctos.setValor(valorTotal);
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar os lançamentos.");
        }
    }

}
