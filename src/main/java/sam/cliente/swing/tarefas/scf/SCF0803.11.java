package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import javax.swing.event.ChangeEvent;
import sam.business.scf.Da112BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab39DAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;

public class SCF0803 extends TelaProcesso {

    private TabbedPane tabPrincipal;
    private TextFieldNavegacao nvgAb80ent;
    private CheckBox chkEntregasEnt;
    private CheckBox chkDevolucoesEnt;
    private TextFieldData txtValesEntEmisIni;
    private TextFieldData txtValesEntEmisFin;
    private TextFieldData txtValesEntPagIni;
    private TextFieldData txtValesEntPagFin;
    private Spread sprEntVales;
    private TextFieldDecimal txtValesEntTotalValor;
    private TextFieldDecimal txtValesEntTotalPago;
    private TextFieldDecimal txtValesEntTotalSaldo;
    private TextFieldNavegacao nvgAb15CtaI;
    private TextFieldData txtTesVctoI;
    private TextFieldData txtMesAnoSaldo;
    private Spread sprDa10s;
    private TextFieldDecimal txtCtaCDisponivel;
    private TextFieldDecimal txtCtaCIndisponivel;
    private TextFieldDecimal txtCtaCGeral;
    private TextFieldNavegacao nvgDa10CtaC;
    private TextFieldData txtPeriodoCtaIni;
    private TextFieldData txtPeriodoCtaFin;
    private RadioButton rdoNaoConc;
    private RadioButton rdoConc;
    private TextFieldDecimal txtSdoAnterior;
    private Spread sprDa112s;
    private TextFieldNavegacao nvgAb15NatI;
    private TextFieldNavegacao nvgAb15CCI;
    private ComboBox cmbEa01oper;
    private Spread sprEa011s;
    private Spread sprEa01s;
    private TextFieldNavegacao nvgAb15InadI;
    private Spread sprIntBancaria;
    private TextFieldString txtCM;
    private TextFieldData txtValesEmisIni;
    private TextFieldData txtValesEmisFin;
    private TextFieldData txtValesPagIni;
    private TextFieldData txtValesPagFin;
    private TextFieldDecimal txtValesTotalValor;
    private TextFieldDecimal txtValesTotalPago;
    private TextFieldDecimal txtValesTotalSaldo;
    private Spread sprVales;
    private Da022DAO da022Dao;
    private Da101DAO da101Dao;
    private Da11DAO da11Dao;
    private Da112DAO da112Dao;
    private Ea011DAO ea011Dao;
    private Ab39DAO ab39Dao;
    private Da112BO da112bo;
    private Ea01BO ea01bo;
    private Map<Integer, String> mapNomeByCpo;
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleDa10CtaC;
    private ControleDeNavegacao controleAb50;
    private int campoTotalGeral;
    private int campoDocUnit;
    private int campoDocQtde;
    private int campoDocTotal;

    private void btnMostrarItensActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMostrarItensActionPerformed
        try {
            sprEa011s.apagarSpread();

            if (sprEa01s.getRowCount() == 0) {
                return;
            }

            Integer mv = cmbEa01oper.getStartNumber(1);
            List<Long> ids = new ArrayList<>();
            for(int i = 0;i < sprEa01s.getRowCount();i++) {
                ids.add(sprEa01s.getValorLong(i, "Id"));
            }
            Ab50 pessoa = (Ab50)controleAb50.getObjeto();
            ListResultSet rs = ea011Dao.findItensByIdsDoc(ids,pessoa != null ? pessoa.getAb50id() : null,campoDocQtde,campoDocUnit,campoDocTotal,campoTotalGeral);

            for(int i = 0;i < rs.size();i++) {
                sprEa011s.addRow();
                sprEa011s.setValueAt(rs.getString(i,"ab15codigo"),i,"Tipo");
                sprEa011s.setValueAt(rs.getInteger(i,"ea01num"),i,"Número");
                sprEa011s.setValueAt(rs.getInteger(i,"ea011seq"),i,"Seq");

                String strMps = rs.getInteger(i,"ab50mps").equals(Integer.valueOf(0)) ? "M"
                        : rs.getInteger(i,"ab50mps").equals(Integer.valueOf(1)) ? "P" : "S";

                sprEa011s.setValueAt(strMps,i,"MPS");
                sprEa011s.setValueAt(rs.getString(i,"ab50codigo"),i,"Código");
                sprEa011s.setValueAt(rs.getString(i,"ea011descr"),i,"Descrição");
                sprEa011s.setValueAt(rs.getString(i,"ea011umv"),i,"UMV");
                sprEa011s.setValueAt(rs.getString(i,"ea011umc"),i,"UMC");
                Decimal vlrQtde = rs.getDecimal(i, "ea011vlr" + campoDocQtde);
                Decimal vlrUnit = rs.getDecimal(i, "ea011vlr" + campoDocUnit);
                Decimal vlrTotal = rs.getDecimal(i, "ea011vlr" + campoDocTotal);
                Decimal vlrTotalGeral = rs.getDecimal(i, "ea011vlr" + campoTotalGeral);

                // Operations 0 and 1 are returns; 2 and 3 are deliveries
                if ((mv.equals(0) || mv.equals(1)) && chkDevolucoesEnt.isSelected()) {
                    vlrQtde = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocQtde);
                    vlrTotal = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocTotal);
                    vlrTotalGeral = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoTotalGeral);
                } else if ((mv.equals(2) || mv.equals(3))) {
                    if (chkEntregasEnt.isSelected()) {
                        vlrQtde = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoDocQtde));
                        vlrTotal = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoDocTotal));
                        vlrTotalGeral = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoTotalGeral));
                    }
                }

                sprEa011s.setValueAt(vlrQtde,i,mapNomeByCpo.get(Integer.valueOf(campoDocQtde)));
                sprEa011s.setValueAt(vlrUnit,i,mapNomeByCpo.get(Integer.valueOf(campoDocUnit)));
                sprEa011s.setValueAt(vlrTotal,i,mapNomeByCpo.get(Integer.valueOf(campoDocTotal)));
                sprEa011s.setValueAt(vlrTotalGeral,i,mapNomeByCpo.get(Integer.valueOf(campoTotalGeral)));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar itens.");
        }
    }//GEN-LAST:event_btnMostrarItensActionPerformed

    private void btnValesEntMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValesEntMostrarActionPerformed
        try {
            txtValesEntTotalValor.setValor(0);
            txtValesEntTotalPago.setValor(0);
            txtValesEntTotalSaldo.setValor(0);
            sprEntVales.apagarSpread();

            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal totalValor = new Decimal(0),totalPago = new Decimal(0),totalSaldo;
            ListResultSet rs = ab39Dao.findValesByEntidadeBetweenEmissaoBetweenPagamento(
                    controleAb80.getObjeto().getValorId(), txtValesEntEmisIni.getValorDate(), txtValesEntEmisFin.getValorDate()
                    , txtValesEntPagIni.getValorDate(), txtValesEntPagFin.getValorDate());

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprEntVales.addRow();
                    sprEntVales.setValueAt(rs.getInteger(i, "ab39num"), i, "Número");
                    sprEntVales.setValueAt(rs.getDate(i, "ab39emis"), i, "Emissão");
                    sprEntVales.setValueAt(rs.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprEntVales.setValueAt(rs.getString(i, "ab39obs"), i, "Observação");
                    Decimal valor = rs.getDecimal(i, "ab39valor");
                    Date pagto = rs.getDate(i, "ab39pagto");
                    sprEntVales.setValueAt(valor, i, "Valor");
                    sprEntVales.setValueAt(pagto, i, "Pagamento");
                    totalValor = totalValor.sum(valor);
                    if (pagto != null) {
                        totalPago = totalPago.sum(valor);
                    }
                }
            }

            totalSaldo = totalValor.subtract(totalPago);
            txtValesEntTotalValor.setValor(totalValor);
            txtValesEntTotalPago.setValor(totalPago);
            txtValesEntTotalSaldo.setValor(totalSaldo);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir vales - Entidade.");
        }
    }//GEN-LAST:event_btnValesEntMostrarActionPerformed

    private void btnValesMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValesMostrarActionPerformed
        try {
            txtValesTotalValor.setValor(0);
            txtValesTotalPago.setValor(0);
            txtValesTotalSaldo.setValor(0);
            sprVales.apagarSpread();
            Decimal totalValor = new Decimal(0),totalPago = new Decimal(0),totalSaldo;
            ListResultSet rs = ab39Dao.findValesBetweenEmissaoBetweenPagamento(
                    txtValesEmisIni.getValorDate(), txtValesEmisFin.getValorDate(),
                    txtValesPagIni.getValorDate(), txtValesPagFin.getValorDate());

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprVales.addRow();
                    sprVales.setValueAt(rs.getInteger(i, "ab39num"), i, "Número");
                    sprVales.setValueAt(rs.getDate(i, "ab39emis"), i, "Emissão");
                    sprVales.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
                    sprVales.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
                    sprVales.setValueAt(rs.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprVales.setValueAt(rs.getString(i, "ab39obs"), i, "Observação");
                    Decimal valor = rs.getDecimal(i, "ab39valor");
                    Date pagto = rs.getDate(i, "ab39pagto");
                    sprVales.setValueAt(valor, i, "Valor");
                    sprVales.setValueAt(pagto, i, "Pagamento");
                    totalValor = totalValor.sum(valor);
                    if (pagto != null) {
                        totalPago = totalPago.sum(valor);
                    }
                }
            }

            totalSaldo = totalValor.subtract(totalPago);
            txtValesTotalValor.setValor(totalValor);
            txtValesTotalPago.setValor(totalPago);
            txtValesTotalSaldo.setValor(totalSaldo);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir vales.");
        }
    }//GEN-LAST:event_btnValesMostrarActionPerformed

    private void btnSaldosCtasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaldosCtasActionPerformed
        try {
            sprDa10s.apagarSpread();
            Calendar calIni = new GregorianCalendar();
            calIni.setTime(txtMesAnoSaldo.getValorDate());
            Decimal tDisp = new Decimal(0), tIndisp = new Decimal(0);

            ListResultSet rs = da101Dao.findSaldosContasMenorIgualData(calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprDa10s.addRow();
                    sprDa10s.setValueAt(rs.getString(i, "da10codigo") + " - " + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprDa10s.setValueAt(rs.getString(i, "da10numbco"), i, "Banco");
                    sprDa10s.setValueAt(rs.getString(i, "da10agebco"), i, "Agência");
                    sprDa10s.setValueAt(rs.getString(i, "da10ctabco"), i, "Conta");
                    sprDa10s.setValueAt(rs.getInteger(i, "da10disp") == 1, i, "Disp.");
                    sprDa10s.setValueAt(rs.getDecimal(i, "saldo"), i, "Saldo");
                    if (rs.getInteger(i, "da10disp") == 0) {
                        tIndisp = tIndisp.sum(rs.getDecimal(i, "saldo"));
                    } else {
                        tDisp = tDisp.sum(rs.getDecimal(i, "saldo"));
                    }
                }
            }
            txtCtaCDisponivel.setValor(tDisp);
            txtCtaCIndisponivel.setValor(tIndisp);
            txtCtaCGeral.setValor(tDisp.subtract(tIndisp));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes - Conta Corrente.");
        }
    }//GEN-LAST:event_btnSaldosCtasActionPerformed

    private void tabPrincipalStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPrincipalStateChanged
        if (tabPrincipal.getSelectedIndex() == 0) {
            nvgAb80ent.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            nvgAb15CtaI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            txtTesVctoI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            txtMesAnoSaldo.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            nvgAb15NatI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            nvgAb15CCI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 6) {
            cmbEa01oper.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 7) {
            nvgAb15InadI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 8) {
            try {
                sprIntBancaria.apagarSpread();
                ListResultSet rs = da022Dao.findDocumentosByIntBancaria();

                if (rs != null && rs.size() > 0) {
                    for (int i = 0; i < rs.size(); i++) {
                        sprIntBancaria.addRow();
                        sprIntBancaria.setValueAt(rs.getString(i, "ab80codigo") + " - " + rs.getString(i, "aa80na"), i, "Entidade");
                        sprIntBancaria.setValueAt(rs.getString(i, "ab15codigo") + " - " + rs.getString(i, "ab15nome"), i, "Documento");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                        sprIntBancaria.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                        sprIntBancaria.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                        sprIntBancaria.setValueAt(rs.getDecimal(i, "da02valor"), i, "Valor");
                        sprIntBancaria.setValueAt(rs.getString(i, "ab45codigo") + " - " + rs.getString(i, "ab45nome"), i, "Banco");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022nossonum"), i, "Nosso Número");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022movim"), i, "Movimento");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022rem"), i, "Remessa");
                        sprIntBancaria.setValueAt(rs.getDate(i, "da022dtrem"), i, "Data");
                        sprIntBancaria.setValueAt(rs.getString(i, "da022histrem"), i, "Histórico Remessa");
                        sprIntBancaria.setValueAt(rs.getDate(i, "da022dtret"), i, "Retorno");
                        sprIntBancaria.setValueAt(rs.getString(i, "da022histret"), i, "Histórico Retorno");
                    }
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao exibir integração bancária dos documentos financeiros.");
            }
        } else if (tabPrincipal.getSelectedIndex() == 9) {
            txtCM.requestFocus();
        }
    }//GEN-LAST:event_tabPrincipalStateChanged

    private void sprLancamentosMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprLancamentosMouseClicked
        if (evt.getClickCount() == 2) {
            try {
                Da11 lancamento = da11Dao.findById(sprDa112s.getValorLong(sprDa112s.getSelectedRow(), "Id"));
                if (lancamento != null) {
                    new SCF0104(this, lancamento).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
            }
        }
    }//GEN-LAST:event_sprLancamentosMouseClicked

    private void rdoNaoConcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoNaoConcActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoNaoConcActionPerformed

    private void rdoConcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoConcActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoConcActionPerformed

    private void rdoTodosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoTodosActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoTodosActionPerformed

    private void exibirLancamentos() {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Da10 cc = (Da10) controleDa10CtaC.getObjeto();
            if (cc == null) {
                Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
                nvgDa10CtaC.requestFocus();
                return;
            }

            Decimal sdoAnt = da112bo.calcularSdoAnteriorTesouraria(
                    cc.getDa10id(), txtPeriodoCtaIni.getValorDate(),
                    rdoConc.isSelected() ? 0 : rdoNaoConc.isSelected() ? 1 : 2, false);

            txtSdoAnterior.setValor(sdoAnt);
            sprDa112s.apagarSpread();

            Calendar calIni = new GregorianCalendar();
            calIni.setTime(txtPeriodoCtaIni.getValorDate());
            calIni.set(Calendar.DAY_OF_MONTH, 1);
            Date mesAnoIni = calIni.getTime();
            calIni.setTime(txtPeriodoCtaFin.getValorDate());
            calIni.set(Calendar.DAY_OF_MONTH, calIni.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date mesAnoFin = calIni.getTime();
            ListResultSet rs = da112Dao.findTesByCtaCAndMesAnoAndConciliacao(cc.getDa10id(),
                    mesAnoIni, mesAnoFin, rdoNaoConc.isSelected() ? 0 : (rdoConc.isSelected() ? 1 : 2));

            Decimal saldo = sdoAnt;

            for (int i = 0; i < rs.size(); i++) {
                sprDa112s.addRow();
                sprDa112s.setValueAt(rs.getLong(i, "da11id"), i, "Id");
                sprDa112s.setValueAt(rs.getInteger(i, "da112conc") == 1, i, "Conc.");
                sprDa112s.setValueAt(rs.getDate(i, "da11data"), i, "Data");
                sprDa112s.setValueAt(rs.getString(i, "da11hist"), i, "Histórico");
                sprDa112s.setValueAt(rs.getDecimal(i, "da112valor"), i, "Valor");
                saldo = saldo.sum(rs.getInteger(i, "da11dc") == 0 ? rs.getDecimal(i, "da112valor") : rs.getDecimal(i, "da112valor").negative());
                sprDa112s.setValueAt(saldo, i, "Saldo");

                if (saldo.compareTo(0.0) < 0) {
                    sprDa112s.setCellColor(i, "Saldo", null, Color.RED);
                }
                if (rs.getInteger(i, "da11dc") == 1) {
                    sprDa112s.setCellColor(i, "Valor", null, Color.RED);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar lançamentos da tesouraria.");
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

}
