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

public class SCF0803 extends TelaProcesso {

    private TextFieldNavegacao nvgAb80ent;

    private TabbedPane tabEntidade;

    private ButtonList btlAb15Realizado;
    private TextFieldData txtRealizadoPgtoI, txtRealizadoPgtoF;
    private ButtonList btlAb02Realizado;
    private ButtonList btlAb19Realizado;
    private Spread sprRealizadoEntRec, sprRealizadoEntPag;
    private TextFieldInteger txtRecebidoMediaDias;
    private TextFieldDecimal txtRecebidoValor, txtRecebidoJuros, txtRecebidoMulta, txtRecebidoEncar, txtRecebidoDesc, txtRecebidoTotal;
    private TextFieldDecimal txtPagoTotal, txtPagoDesc, txtPagoEncar, txtPagoMulta, txtPagoJuros, txtPagoValor;
    private TextFieldInteger txtPagoMediaDias;
    private CheckBox chkRealizadoEntBaixados;

    private Spread sprEntTes;
    private TextFieldInteger txtTesEntDiasRec, txtTesEntDiasPag;
    private TextFieldDecimal txtTesEntReceber, txtTesEntPagar;

    private Da02DAO da02Dao;

    private ControleDeNavegacao controleAb80;

    private Calendar data;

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
            Decimal descRec = new Decimal(0);
            Decimal diasPonderadosRec = new Decimal(0);
            Long dias;
            sprRealizadoEntRec.apagarSpread();

            ListResultSet rsRec = da02Dao.findByEntidadeDocPortOper(1, true,
                    controleAb80.getObjeto().getValorId(),
                    btlAb15Realizado.getWhereInicialFinal(),
                    btlAb02Realizado.getWhereInicialFinal(),
                    btlAb19Realizado.getWhereInicialFinal(),
                    txtRealizadoPgtoI.getValorDate(),
                    txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());

            if (rsRec != null && rsRec.size() > 0) {

                for (int i = 0; i < rsRec.size(); i++) {

                    sprRealizadoEntRec.addRow();
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab15codigo") + "-" + rsRec.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntRec.setValueAt(rsRec.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtpgto"), i, "Pagamento");

                    dias = MetodosDiversos.dateDif((Date) rsRec.getDate(i, "da02dtvcton"), (Date) rsRec.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntRec.setValueAt(dias, i, "Dias");

                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntRec.setValueAt((rsRec.getString(i, "da10codigo") == null ? null : rsRec.getString(i, "da10codigo") + "-" + rsRec.getString(i, "da10nome")), i, "Conta Corrente");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab02codigo") + "-" + rsRec.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab19codigo") + "-" + rsRec.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntRec.setValueAt(rsRec.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntRec.setValueAt(rsRec.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntRec.setValueAt((rsRec.getString(i, "ab80codigo") == null ? null : rsRec.getString(i, "ab80codigo") + "-" + rsRec.getString(i, "aa80na")), i, "Representante");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntRec.setValueAt(rsRec.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rsRec.getDecimal(i, "da02valorq"));
                    encargosRec = encargosRec.sum(rsRec.getDecimal(i, "da02encargosq"));
                    multaRec = multaRec.sum(rsRec.getDecimal(i, "da02multaq"));
                    jurosRec = jurosRec.sum(rsRec.getDecimal(i, "da02jurosq"));
                    descRec = descRec.sum(rsRec.getDecimal(i, "da02descontoq"));
                    diasPonderadosRec = diasPonderadosRec.sum(rsRec.getDecimal(i, "da02liquidoq").multiply(dias));
                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descRec);
            }

            txtRecebidoValor.setValor(valorRec);
            txtRecebidoJuros.setValor(jurosRec);
            txtRecebidoMulta.setValor(multaRec);
            txtRecebidoEncar.setValor(encargosRec);
            txtRecebidoDesc.setValor(descRec);
            txtRecebidoTotal.setValor(totalRec);
            if (valorRec.compareTo(0D) != 0) {
                txtRecebidoMediaDias.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0));
            } else {
                txtRecebidoMediaDias.setValor(new Decimal(0));
            }

            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descPag = new Decimal(0);
            Decimal diasPonderadosPag = new Decimal(0);
            sprRealizadoEntPag.apagarSpread();

            ListResultSet rsPag = da02Dao.findByEntidadeDocPortOper(3, true,
                    controleAb80.getObjeto().getValorId(),
                    btlAb15Realizado.getWhereInicialFinal(),
                    btlAb02Realizado.getWhereInicialFinal(),
                    btlAb19Realizado.getWhereInicialFinal(),
                    txtRealizadoPgtoI.getValorDate(),
                    txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());

            if (rsPag != null && rsPag.size() > 0) {

                for (int i = 0; i < rsPag.size(); i++) {

                    sprRealizadoEntPag.addRow();
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab15codigo") + "-" + rsPag.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntPag.setValueAt(rsPag.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtpgto"), i, "Pagamento");

                    dias = MetodosDiversos.dateDif((Date) rsPag.getDate(i, "da02dtvcton"), (Date) rsPag.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntPag.setValueAt(dias, i, "Dias");

                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntPag.setValueAt((rsPag.getString(i, "da10codigo") == null ? null : rsPag.getString(i, "da10codigo") + "-" + rsPag.getString(i, "da10nome")), i, "Conta Corrente");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab02codigo") + "-" + rsPag.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab19codigo") + "-" + rsPag.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntPag.setValueAt(rsPag.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntPag.setValueAt(rsPag.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntPag.setValueAt((rsPag.getString(i, "ab80codigo") == null ? null : rsPag.getString(i, "ab80codigo") + "-" + rsPag.getString(i, "aa80na")), i, "Representante");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntPag.setValueAt(rsPag.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rsPag.getDecimal(i, "da02liquidoq"));
                    encargosPag = encargosPag.sum(rsPag.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rsPag.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rsPag.getDecimal(i, "da02jurosq"));
                    descPag = descPag.sum(rsPag.getDecimal(i, "da02descontoq"));
                    diasPonderadosPag = diasPonderadosPag.sum(rsPag.getDecimal(i, "da02liquidoq").multiply(dias));
                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descPag);
            }

            txtPagoValor.setValor(valorPag);
            txtPagoJuros.setValor(jurosPag);
            txtPagoMulta.setValor(multaPag);
            txtPagoEncar.setValor(encargosPag);
            txtPagoDesc.setValor(descPag);
            txtPagoTotal.setValor(totalPag);
            if (valorPag.compareTo(0D) != 0) {
                txtPagoMediaDias.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0));
            } else {
                txtPagoMediaDias.setValor(new Decimal(0));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizado).");
        }
    }

    private void sprRealizadoEntRecMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                final Da02 da = da02Dao.findById(sprRealizadoEntRec.getValorLong(sprRealizadoEntRec.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }
    }

    private void sprRealizadoEntPagMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                final Da02 da = da02Dao.findById(sprRealizadoEntPag.getValorLong(sprRealizadoEntPag.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }
    }

    private void tabEntidadeStateChanged(ChangeEvent evt) {
        if (tabEntidade.getSelectedIndex() == 3) {
            try {
                sprEntTes.apagarSpread();

                if (controleAb80.getObjeto() != null) {
                    Decimal tesReceber = new Decimal(0);
                    Decimal tesPagar = new Decimal(0);
                    Decimal tesDiasRec = new Decimal(0);
                    Decimal tesDiasPag = new Decimal(0);
                    Long dias;

                    ListResultSet rsTes = da02Dao.findTesourariaDoctosByEntidade(controleAb80.getObjeto().getValorId(),
                            0);

                    if (rsTes != null && rsTes.size() > 0) {

                        for (int i = 0; i < rsTes.size(); i++) {

                            sprEntTes.addRow();
                            sprEntTes.setValueAt(rsTes.getString(i, "ab15codigo") + "-" + rsTes.getString(i, "ab15nome"), i, "Documento");
                            sprEntTes.setValueAt(rsTes.getInteger(i, "da112num"), i, "Número");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtemis"), i, "Emissão");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtvcto"), i, "Vencimento");

                            dias = MetodosDiversos.dateDif(data.getTime(), rsTes.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);
                            sprEntTes.setValueAt(dias, i, "Dias");

                            sprEntTes.setValueAt(rsTes.getDecimal(i, "da112valor"), i, "Valor");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112numbco"), i, "Banco");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112agebco"), i, "Agência");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112ctabco"), i, "Conta");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112clibco"), i, "Cliente do Banco");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtconc"), i, "Data Conc.");

                            if (rsTes.getInteger(i, "da02rp") == 0) {
                                tesReceber = tesReceber.sum(rsTes.getDecimal(i, "da112valor"));
                                tesDiasRec = tesDiasRec.sum(rsTes.getDecimal(i, "da112valor").multiply(dias));
                            } else {
                                tesPagar = tesPagar.sum(rsTes.getDecimal(i, "da112valor"));
                                tesDiasPag = tesDiasPag.sum(rsTes.getDecimal(i, "da112valor").multiply(dias));
                            }
                        }
                    }

                    txtTesEntReceber.setValor(tesReceber);
                    txtTesEntPagar.setValor(tesPagar);
                    if (tesReceber.compareTo(0D) != 0) {
                        txtTesEntDiasRec.setValor(tesDiasRec.divide(tesReceber, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasRec.setValor(new Decimal(0));
                    }
                    if (tesPagar.compareTo(0D) != 0) {
                        txtTesEntDiasPag.setValor(tesDiasPag.divide(tesPagar, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasPag.setValor(new Decimal(0));
                    }
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao exibir tesouraria dos documentos financeiros - Entidade(Tesouraria).");
            }
        }
    }
}
