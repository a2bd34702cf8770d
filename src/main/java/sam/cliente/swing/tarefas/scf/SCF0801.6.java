package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import javax.swing.event.ChangeEvent;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.dao.scf.Da02DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da02;

public class SCF0801 extends TelaProcesso {

    private Da02DAO da02Dao;

    private Calendar data;

    private ControleDeNavegacao controleAb80;

    private TextFieldNavegacao nvgAb80ent;
    private TabbedPane tabEntidade;
    private ButtonList btlAb15Realizado;
    private TextFieldData txtRealizadoPgtoI;
    private TextFieldData txtRealizadoPgtoF;
    private ButtonList btlAb02Realizado;
    private ButtonList btlAb19Realizado;
    private Spread sprRealizadoEntRec;
    private Spread sprRealizadoEntPag;
    private TextFieldInteger txtRecebidoMediaDias;
    private TextFieldDecimal txtRecebidoValor;
    private TextFieldDecimal txtRecebidoJuros;
    private TextFieldDecimal txtRecebidoMulta;
    private TextFieldDecimal txtRecebidoEncar;
    private TextFieldDecimal txtRecebidoDesc;
    private TextFieldDecimal txtRecebidoTotal;
    private TextFieldDecimal txtPagoTotal;
    private TextFieldDecimal txtPagoDesc;
    private TextFieldDecimal txtPagoEncar;
    private TextFieldDecimal txtPagoMulta;
    private TextFieldDecimal txtPagoJuros;
    private TextFieldDecimal txtPagoValor;
    private TextFieldInteger txtPagoMediaDias;
    private CheckBox chkRealizadoEntBaixados;
    private TextFieldData txtRealizadoDtEmisIni;
    private TextFieldData txtRealizadoDtEmisFim;
    private Spread sprEntTes;
    private TextFieldInteger txtTesEntDiasRec;
    private TextFieldInteger txtTesEntDiasPag;
    private TextFieldDecimal txtTesEntReceber;
    private TextFieldDecimal txtTesEntPagar;

    private void btnRealizadoEntActionPerformed(ActionEvent evt) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal valorRec = new Decimal(0);
            Decimal totalRec = new Decimal(0);
            Decimal jurosRec = new Decimal(0);
            Decimal multaRec = new Decimal(0);
            Decimal encargosRec = new Decimal(0);
            Decimal descontoRec = new Decimal(0);
            Decimal diasRec = new Decimal(0);

            sprRealizadoEntRec.apagarSpread();
            ListResultSet rs = da02Dao.findByEntidadeDocPortOperByDataEmissao(1, txtRealizadoDtEmisIni.getValorDate(), txtRealizadoDtEmisFim.getValorDate(), true, controleAb80.getObjeto().getValorId(),
                btlAb15Realizado.getWhereInicialFinal(), btlAb02Realizado.getWhereInicialFinal(), btlAb19Realizado.getWhereInicialFinal(), txtRealizadoPgtoI.getValorDate(), txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprRealizadoEntRec.addRow();
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntRec.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtpgto"), i, "Pagamento");
                    Long l = MetodosDiversos.dateDif((Date) rs.getDate(i, "da02dtvcton"), (Date) rs.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntRec.setValueAt(l, i, "Dias");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da10codigo") == null ? null : rs.getString(i, "da10codigo") + "-" + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab02codigo") + "-" + rs.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab19codigo") + "-" + rs.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntRec.setValueAt(rs.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntRec.setValueAt(rs.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab80codigo") == null ? null : rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Representante");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntRec.setValueAt(rs.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rs.getDecimal(i, "da02valorq"));
                    encargosRec = encargosRec.sum(rs.getDecimal(i, "da02encargosq"));
                    multaRec = multaRec.sum(rs.getDecimal(i, "da02multaq"));
                    jurosRec = jurosRec.sum(rs.getDecimal(i, "da02jurosq"));
                    descontoRec = descontoRec.sum(rs.getDecimal(i, "da02descontoq"));
                    diasRec = diasRec.sum(rs.getDecimal(i, "da02liquidoq").multiply(l.longValue()));

                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descontoRec);
            }
            txtRecebidoValor.setValor(valorRec);
            txtRecebidoJuros.setValor(jurosRec);
            txtRecebidoMulta.setValor(multaRec);
            txtRecebidoEncar.setValor(encargosRec);
            txtRecebidoDesc.setValor(descontoRec);
            txtRecebidoTotal.setValor(totalRec);
            if (valorRec.compareTo(0.0) != 0) {
                txtRecebidoMediaDias.setValor(diasRec.divide(valorRec, Scale.ROUND_0));
            } else {
                txtRecebidoMediaDias.setValor(new Decimal(0));
            }

            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descontoPag = new Decimal(0);
            Decimal diasPag = new Decimal(0);

            sprRealizadoEntPag.apagarSpread();
            rs = da02Dao.findByEntidadeDocPortOperByDataEmissao(3, txtRealizadoDtEmisIni.getValorDate(), txtRealizadoDtEmisFim.getValorDate(), true, controleAb80.getObjeto().getValorId(),
                btlAb15Realizado.getWhereInicialFinal(), btlAb02Realizado.getWhereInicialFinal(), btlAb19Realizado.getWhereInicialFinal(), txtRealizadoPgtoI.getValorDate(), txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprRealizadoEntPag.addRow();
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntPag.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtpgto"), i, "Pagamento");
                    Long l = MetodosDiversos.dateDif((Date) rs.getDate(i, "da02dtvcton"), (Date) rs.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntPag.setValueAt(l, i, "Dias");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da10codigo") == null ? null : rs.getString(i, "da10codigo") + "-" + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab02codigo") + "-" + rs.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab19codigo") + "-" + rs.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntPag.setValueAt(rs.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntPag.setValueAt(rs.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab80codigo") == null ? null : rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Representante");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntPag.setValueAt(rs.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rs.getDecimal(i, "da02liquidoq"));
                    encargosPag = encargosPag.sum(rs.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rs.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rs.getDecimal(i, "da02jurosq"));
                    descontoPag = descontoPag.sum(rs.getDecimal(i, "da02descontoq"));
                    diasPag = diasPag.sum(rs.getDecimal(i, "da02liquidoq").multiply(l.longValue()));

                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descontoPag);
            }
            txtPagoValor.setValor(valorPag);
            txtPagoJuros.setValor(jurosPag);
            txtPagoMulta.setValor(multaPag);
            txtPagoEncar.setValor(encargosPag);
            txtPagoDesc.setValor(descontoPag);

            txtPagoTotal.setValor(totalPag);
            if (valorPag.compareTo(0.0) != 0) {
                txtPagoMediaDias.setValor(diasPag.divide(valorPag, Scale.ROUND_0));
            } else {
                txtPagoMediaDias.setValor(new Decimal(0));
            }

        } catch (java.lang.Exception erro) {
            TelaErro.trataErro(erro, "Erro ao exibir documentos financeiros - Entidade(Realizado).");
        }

    }

    private void sprRealizadoEntRecMouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                try {
                    Da02 da = da02Dao.findById(sprRealizadoEntRec.getValorLong(sprRealizadoEntRec.getSelectedRow(), "Id"));
                    if (da != null) {
                        new sam.cliente.swing.tarefas.scf.SCF0102(this, da, false).setVisible(true);
                    }
                } catch (java.lang.Exception erro) {
                    TelaErro.trataErro(erro, "Erro ao carregar tarefa - SCF0102.");
                }
            }
}

    private void sprRealizadoEntPagMouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                try {
                    Da02 da = da02Dao.findById(sprRealizadoEntPag.getValorLong(sprRealizadoEntPag.getSelectedRow(), "Id"));
                    if (da != null) {
                        new sam.cliente.swing.tarefas.scf.SCF0102(this, da, false).setVisible(true);
                    }
                } catch (java.lang.Exception erro) {
                    TelaErro.trataErro(erro, "Erro ao carregar tarefa - SCF0102.");
                }
            }
}

    private void tabEntidadeStateChanged(ChangeEvent evt) {
        if (this.tabEntidade.getSelectedIndex() == 3) {
            try {
                sprEntTes.apagarSpread();
                
                if (controleAb80.getObjeto() != null) {
                    Decimal tesRec = new Decimal(0);
                    Decimal tesPag = new Decimal(0);
                    Decimal tesDiasRecSoma = new Decimal(0);
                    Decimal tesDiasPagSoma = new Decimal(0);

                    ListResultSet rs = da02Dao.findTesourariaDoctosByEntidade(controleAb80.getObjeto().getValorId(), 0);
                    if (rs != null && rs.size() > 0) {
                        for (int i = 0; i < rs.size(); i++) {
                        sprEntTes.addRow();
                        sprEntTes.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                        sprEntTes.setValueAt(rs.getInteger(i, "da112num"), i, "Número");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtemis"), i, "Emissão");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtvcto"), i, "Vencimento");
                        Long l = MetodosDiversos.dateDif(data.getTime(), rs.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);
                        sprEntTes.setValueAt(l, i, "Dias");
                        sprEntTes.setValueAt(rs.getDecimal(i, "da112valor"), i, "Valor");
                        sprEntTes.setValueAt(rs.getString(i, "da112numbco"), i, "Banco");
                        sprEntTes.setValueAt(rs.getString(i, "da112agebco"), i, "Agência");
                        sprEntTes.setValueAt(rs.getString(i, "da112ctabco"), i, "Conta");
                        sprEntTes.setValueAt(rs.getString(i, "da112clibco"), i, "Cliente do Banco");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtconc"), i, "Data Conc.");

                        // da02rp == 0: receivable; otherwise payable
                        if (rs.getInteger(i, "da02rp").intValue() == 0) {
                            tesRec = tesRec.sum(rs.getDecimal(i, "da112valor"));
                            tesDiasRecSoma = tesDiasRecSoma.sum(rs.getDecimal(i, "da112valor").multiply(l.longValue()));
                        } else {
                            tesPag = tesPag.sum(rs.getDecimal(i, "da112valor"));
                            tesDiasPagSoma = tesDiasPagSoma.sum(rs.getDecimal(i, "da112valor").multiply(l.longValue()));
                        }
                    }
                    }
                    txtTesEntReceber.setValor(tesRec);
                    txtTesEntPagar.setValor(tesPag);
                    if (tesRec.compareTo(0.0) != 0) {
                        txtTesEntDiasRec.setValor(tesDiasRecSoma.divide(tesRec, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasRec.setValor(new Decimal(0));
                    }
                    if (tesPag.compareTo(0.0) != 0) {
                        txtTesEntDiasPag.setValor(tesDiasPagSoma.divide(tesPag, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasPag.setValor(new Decimal(0));
                    }

                }
            } catch (java.lang.Exception erro) {
                TelaErro.trataErro(erro, "Erro ao exibir tesouraria dos documentos financeiros - Entidade(Tesouraria).");
            }
        }
    }
}
